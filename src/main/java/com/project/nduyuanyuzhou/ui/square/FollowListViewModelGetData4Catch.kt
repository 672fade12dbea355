/*
 * Handles a failed getData4 flow by turning the throwable's code and message into StateData.Error
 * on viewModel.getData4, logging the URL first for one exact message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData4Catch(private val url: String, private val viewModel: FollowListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        viewModel.getData4.value = StateData.Error(code, msg)
    }
}
