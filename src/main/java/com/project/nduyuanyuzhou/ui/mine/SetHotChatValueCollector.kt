/*
 * Flow collector that stores each emitted value as StateData.Success in the model's
 * setHotChatData.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集数据
 */
class SetHotChatValueCollector(private val model: CityStateViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.setHotChatData.value = StateData.Success(value)
    }
}
