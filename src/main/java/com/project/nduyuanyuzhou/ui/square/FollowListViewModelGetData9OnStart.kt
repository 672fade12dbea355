/*
 * Sets getData9 to StateData.Loading when the request flow starts, before anything is emitted.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData9OnStart(
    private val model: FollowListViewModel
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        model.getData9.value = StateData.Loading
    }
}
