/*
 * Awaits the request and then emits its string result; if await throws, nothing is emitted.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<String>.emitCurrentHotChatValue(await: Await<String>) {
    emit(await.await())
}
