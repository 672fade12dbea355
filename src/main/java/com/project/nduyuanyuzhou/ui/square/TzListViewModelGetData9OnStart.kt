/*
 * Runs first, so getData9 reads Loading until the request gives Success or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData9OnStart(private val viewModel: TzListViewModel) : suspend (FlowCollector<Any>) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<Any>) {
    viewModel.getData9.value = StateData.Loading
  }
}
