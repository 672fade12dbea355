/*
 * Start action that marks setHotChatData as Loading; it ignores the collector and emits nothing.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 访问流开始
 */
class SetHotChatValueStart(private val model: CityStateViewModel): (suspend FlowCollector<Any?>.() -> Unit) {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        model.setHotChatData.value = StateData.Loading
    }
}
