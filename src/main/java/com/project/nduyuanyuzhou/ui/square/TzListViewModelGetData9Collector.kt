/*
 * Publishes the one untyped value from the flow as Success on getData9; exceptions thrown here
 * skip catch.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData9Collector(private val viewModel: TzListViewModel) : FlowCollector<Any> {
  public override suspend fun emit(value: Any): Unit {
    viewModel.getData9.value = StateData.Success(value) 
  }
}
