/*
 * Suspends until the awaited request finishes, then emits its result.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any>.emitAwaited(await: Await<Any>) {
    emit(await.await())
}
