/*
 * Suspends on the Await, then emits its result; failures propagate upstream.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any>.emitAwait10(await: Await<Any>): Unit = emit(await.await())
