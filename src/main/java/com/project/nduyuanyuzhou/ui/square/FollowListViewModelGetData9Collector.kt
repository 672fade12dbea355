/*
 * Wraps each value the flow emits in StateData.Success and stores it in the view model's getData9.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData9Collector(private val model: FollowListViewModel) :
  FlowCollector<Any> {

  override suspend fun emit(value: Any) {
    model.getData9.value = StateData.Success(value)
  }
}
