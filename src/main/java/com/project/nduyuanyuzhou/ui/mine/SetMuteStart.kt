/*
 * Start action that does nothing, so no Loading state is published.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector

/**
 * 访问流开始
 */
class SetMuteStart: (suspend FlowCollector<Any?>.() -> Unit) {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
    }
}
