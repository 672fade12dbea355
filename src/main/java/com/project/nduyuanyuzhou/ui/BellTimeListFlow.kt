/*
 * Suspends on an Int list request and emits the whole list once.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<Int>>.emitBellTimeList(await: Await<List<Int>>) {
    emit(await.await())
}
