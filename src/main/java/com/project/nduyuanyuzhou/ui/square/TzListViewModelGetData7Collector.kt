/*
 * Gets the single parsed MineBean and publishes it as Success on getData7; an exception thrown
 * here skips the catch stage.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData7Collector(private val viewModel: TzListViewModel) : FlowCollector<MineBean> {
  public override suspend fun emit(value: MineBean): Unit {
    viewModel.getData7.value = StateData.Success(value) 
  }
}
