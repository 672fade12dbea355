/*
 * Suspends until the given request finishes, then emits its result to this collector.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any?>.emitAwaitResult(
        await: Await<*>
    ) {
    this.emit(await.await())
}
