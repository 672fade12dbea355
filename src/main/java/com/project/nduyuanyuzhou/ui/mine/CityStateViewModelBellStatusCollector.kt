/*
 * Publishes each bell status integer collected from a flow to the view model as a success state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class CityStateViewModelBellStatusCollector(
    private val viewModel: CityStateViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.bellStatusLiveData.value = StateData.Success(value)
    }
}
