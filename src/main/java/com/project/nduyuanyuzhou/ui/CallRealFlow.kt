/*
 * Suspends on the request and emits its single CallRealData; if await throws, the flow ends
 * without emitting.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.CallRealData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<CallRealData>.emitCallReal(await: Await<CallRealData>) {
    emit(await.await())
}
