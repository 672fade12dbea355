/*
 * Suspends on the given Await, then emits its result to this collector.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any>.emitAwaitedAny(await: Await<Any>) {
    emit(await.await())
}
