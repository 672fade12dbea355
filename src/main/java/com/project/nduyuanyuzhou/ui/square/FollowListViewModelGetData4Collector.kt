/*
 * Terminal collector for getData4 that wraps each emitted value in StateData.Success on
 * viewModel.getData4.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData4Collector(private val viewModel: FollowListViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getData4.value = StateData.Success(value)
    }
}
