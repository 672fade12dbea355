/*
 * Awaits the UpdataBean request and emits its result; a failure in await passes to the flow.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.UpdataBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<UpdataBean>.emitAwait(await: Await<UpdataBean>) {
    emit(await.await())
}
