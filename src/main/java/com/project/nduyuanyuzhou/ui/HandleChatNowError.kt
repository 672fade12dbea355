/*
 * Turns a request failure into an error state on the model's chat-now LiveData, carrying the
 * throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

fun handleChatNowError(e: Throwable, url: String, model: MainViewModel) {
    val email = when {
        // Both branches yield the same message; a match here only adds an error log tagged with
        // the request URL.
        e.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e" -> {
            Log.e("request99", url)
            e.msg
        }
        else -> e.msg
    }
    val code = e.code
    // 错误消息
    model.chatNowLiveData.value = StateData.Error(code, email)
}
