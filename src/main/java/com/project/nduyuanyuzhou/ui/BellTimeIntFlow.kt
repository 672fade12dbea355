/*
 * Suspends on an Int request and emits its one result.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Int>.emitBellTimeInt(await: Await<Int>) {
    // If await throws, nothing is emitted.
    emit(await.await())
}
