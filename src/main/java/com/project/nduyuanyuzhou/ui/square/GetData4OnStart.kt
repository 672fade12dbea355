/*
 * Sets the view model's getData4 state to Loading, written as a FlowCollector action that suits a
 * flow's start.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetData4OnStart(private val viewModel: TzListViewModel2) {
   suspend operator fun FlowCollector<Any>.invoke() { viewModel.getData4.value = StateData.Loading }
}
