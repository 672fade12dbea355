/*
 * Turns a failed Article/add request into an error state on getUpdata, first logging the request
 * path when the message reports a parse failure.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import com.dorromex.libs.net.msg
import com.dorromex.libs.net.code
import com.dorromex.libs.state.StateData

class PostViewModelGetUpdataCatch(private val url: String, private val viewModel: PostViewModel) {
    suspend operator fun invoke(e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only an exact match logs; every other message skips it.
        if (msg == "数据解析失败,请检查数据是否正确") { //如果是数据解析错误,打印URL以方便排查
            Log.e("request99", url)
        }
        viewModel.getUpdata.value = StateData.Error(code, msg) //回调错误到ViewModel
    }
}
