/*
 * Publishes whatever the Article/add request returns to getUpdata as a success state, without
 * inspecting it.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PostViewModelGetUpdataCollector(private val viewModel: PostViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getUpdata.value = StateData.Success(value) //回调结果到ViewModel
    }
}
