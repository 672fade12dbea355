/*
 * Sets the getData10 state of the nearby-dynamics view model to Loading when the flow starts, and
 * emits nothing to the collector.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class GetData10OnStart(private val viewModel: NearbyDynamicsViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        viewModel.getData10.value = StateData.Loading
    }
}
