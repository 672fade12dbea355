/*
 * Turns a request failure into an Error state on FollowListViewModel's getData9, keeping the
 * throwable's code and message and logging the stored url when the message reports a parse
 * failure.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData

internal class Data9Error(
    private val url: String,
    private val viewModel: FollowListViewModel,
) {
    fun handle(e: Throwable) {
        val errorMsg = e.getMsg()
        val errorCode = e.getCode()

        // Log the endpoint whose response could not be parsed
        if (errorMsg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }

        viewModel.getData9.value = StateData.Error<Any>(errorCode, errorMsg)
    }
}
