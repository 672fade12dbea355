/*
 * Suspends on an Await of Any and emits whatever it returns.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any>.emitAwait2(await: Await<Any>): Unit = emit(await.await())
