/*
 * Stores each emitted value as a Success state in getData4, replacing whatever state it held.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(private val viewModel: NearbyDynamicsViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getData4.value = StateData.Success(value)
    }
}
