/*
 * Flow collector that stores each value the request flow emits as a Success state in getData10.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class FollowListViewModelGetData10Collector(private val vm: FollowListViewModel) :
    FlowCollector<Any> {
  override suspend fun emit(data: Any) {
    vm.getData10.value = StateData.Success(data = data)
  }
}
