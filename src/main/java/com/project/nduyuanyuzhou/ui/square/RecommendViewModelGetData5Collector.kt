package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that turns each emitted response into a Success state on the view model's getData5.
 */
class RecommendViewModelGetData5Collector(private val viewModel: RecommendViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getData5.value = StateData.Success(value)
    }
}
