/*
 * Collector that discards every emitted value, so mute results update no state.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集数据
 */
class SetMuteCollector: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
