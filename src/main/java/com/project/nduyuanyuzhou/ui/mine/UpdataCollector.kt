/*
 * Publishes each emitted value, of any type, as Success on the model's getUpdata.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class UpdataCollector(private val model: CityStateViewModel):FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.getUpdata.value = StateData.Success(value)
    }
}
