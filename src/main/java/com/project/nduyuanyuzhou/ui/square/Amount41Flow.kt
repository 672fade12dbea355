/*
 * Suspends on an RxHttp Await and emits its single result to the collector.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend inline fun FlowCollector<Any>.amount41Flow(await: Await<Any>) {
    emit(await.await())
}
