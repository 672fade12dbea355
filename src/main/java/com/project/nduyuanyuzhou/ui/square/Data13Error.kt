/*
 * Turns a failed Article/set_views request into StateData.Error on getData13, carrying the
 * throwable's code and msg.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

internal class Data13Error(private val url: String, private val viewModel: RecommendViewModel) {
    fun handle(e: Throwable) {
        val message = e.msg
        val code = e.code
        // Only a message equal to this exact text also logs the request URL under tag request99;
        // other failures publish the error without logging.
        if (message == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        viewModel.getData13.value = StateData.Error(code, message)
    }
}
