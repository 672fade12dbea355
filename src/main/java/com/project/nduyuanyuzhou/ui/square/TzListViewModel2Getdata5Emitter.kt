/*
 * Suspends on an RxHttp Await and emits its result into the collector.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any>.emitAwait(await: Await<Any>) {
    emit(await.await())
}
