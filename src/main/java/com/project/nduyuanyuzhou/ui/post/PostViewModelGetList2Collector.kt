/*
 * Receives the parsed tag list from the flow and publishes it unchanged to the view model's
 * getList2 as a success state.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BqBean
import kotlinx.coroutines.flow.FlowCollector

class PostViewModelGetList2Collector(private val viewModel: PostViewModel) : FlowCollector<ArrayList<BqBean>> {
    override suspend fun emit(value: ArrayList<BqBean>) {
        viewModel.getList2.value = StateData.Success(value) //回调结果到ViewModel
    }
}
