/*
 * Awaits the request and then emits its integer result; if await throws, nothing is emitted and
 * the failure propagates.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Int>.emitBellStatus(await: Await<Int>) {
    emit(await.await())
}
