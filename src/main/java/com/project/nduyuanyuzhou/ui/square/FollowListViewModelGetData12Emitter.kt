/*
 * Suspends on the typed Await and emits the FjBeanX it yields; failures are thrown to the caller.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<FjBeanX>.emitAwait12(await: Await<FjBeanX>): Unit = emit(await.await())
