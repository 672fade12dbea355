/*
 * Writes every value a flow emits into getData9 as a Success state.
 */
package com.project.nduyuanyuzhou.ui.home

import androidx.lifecycle.MutableLiveData
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class NearbyDynamicsCollector(private val model: NearbyDynamicsViewModel) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (model.getData9 as MutableLiveData<StateData<Any?>>).value = StateData.Success(value)
    }
}
