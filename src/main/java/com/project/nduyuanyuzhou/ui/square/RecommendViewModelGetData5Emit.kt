/*
 * Suspends until the awaited response arrives, then emits it to this collector.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any>.getData5Emit(await: Await<Any>) {
    emit(await.await())
}
