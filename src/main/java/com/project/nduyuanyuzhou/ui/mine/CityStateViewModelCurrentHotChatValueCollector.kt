/*
 * Publishes each string collected from a flow to the view model's current hot chat value as a
 * success state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class CityStateViewModelCurrentHotChatValueCollector(
    private val viewModel: CityStateViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.currentHotChatValueData.value = StateData.Success(value)
    }
}
