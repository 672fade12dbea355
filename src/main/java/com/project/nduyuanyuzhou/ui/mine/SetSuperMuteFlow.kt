/*
 * Flow body that awaits the given request once and emits its result. Any failure propagates out of
 * the flow.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 定义流
 */
class SetSuperMuteFlow(private val await: Await<Any>): (suspend FlowCollector<Any?>.() -> Unit) {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        val bean = await.await()
        p1.emit(bean)
    }
}
