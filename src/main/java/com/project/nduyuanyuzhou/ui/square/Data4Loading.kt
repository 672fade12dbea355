/*
 * Sets the given view model's getData4 state to Loading from within a flow collector.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.showLoading(viewModel: SquareDetailViewModel2) {
    viewModel.getData4.value = StateData.Loading
}
