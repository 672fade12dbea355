/*
 * Start hook that sets viewModel.getData4 to Loading, so observers see it before any result or
 * error state.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData4OnStart(private val viewModel: FollowListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        viewModel.getData4.value = StateData.Loading
    }
}
