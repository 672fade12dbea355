/*
 * Runs before the flow body awaits the request, so getData7 shows Loading until a Success or Error
 * value replaces it.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData7OnStart(private val viewModel: TzListViewModel) : suspend (FlowCollector<MineBean>) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<MineBean>) {
    viewModel.getData7.value = StateData.Loading
  }
}
