/*
 * Suspends on the given Await, then emits its Int result to this collector.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Int>.emitAwaitedInt(await: Await<Int>) {
    emit(await.await())
}
