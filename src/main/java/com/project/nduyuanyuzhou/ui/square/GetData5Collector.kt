/*
 * Publishes each value a flow emits as a Success state in the view model's getData5.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class GetData5Collector(
    private val viewModel: SquareDetailViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        viewModel.getData5.value = StateData.Success(value)
    }
}
