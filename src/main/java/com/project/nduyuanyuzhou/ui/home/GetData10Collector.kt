/*
 * Receives each value emitted by the user_block flow and publishes it, uncast and unchanged, as a
 * Success on getData10.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GetData10Collector(private val viewModel: NearbyDynamicsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.getData10.value = StateData.Success(value)
    }
}
