/*
 * Turns a request failure into an error state on the view model's getData4, logging the url for
 * one message.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

class ErrorHandler(private val url: String, private val viewModel: NearbyDynamicsViewModel) {
    fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Logs the url when the response could not be parsed
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        // Overwrites any earlier Loading or Success state in getData4.
        viewModel.getData4.value = StateData.Error(code, msg)
    }
}
