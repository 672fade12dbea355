/*
 * Awaits a single RxHttp Await result and emits it into a flow collector.
 */
package com.project.nduyuanyuzhou.ui.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class AwaitEmitter(private val await: Await<Any>) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(await.await())
    }
}
