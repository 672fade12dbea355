/*
 * Turns a request failure into StateData.Error on the view model's hotChatData, using the
 * failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

class HotChatErrorHandler(
    private val url: String,
    private val viewModel: CityStateViewModel,
) {
    suspend fun run(it: Throwable) {
        val message = it.msg
        val code = it.code
        // Only this exact message writes a log line, tagged request99, with the url passed in.
        if (message == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
            Log.e("request99",url)
        }
        viewModel.hotChatData.value = StateData.Error(code,message)
    }
}
