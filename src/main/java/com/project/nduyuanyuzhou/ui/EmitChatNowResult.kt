/*
 * Suspends on the awaited request and emits its list to the receiving collector; a failure from
 * the await propagates to the caller.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.ChatNowData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<List<ChatNowData>>.emitChatNowResult(await: Await<List<ChatNowData>>) =
    emit(await.await())
