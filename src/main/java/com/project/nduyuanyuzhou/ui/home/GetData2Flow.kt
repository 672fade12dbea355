/*
 * Awaits a single untyped result and emits it as the flow's only value. A failure in the await
 * propagates to whatever catches the flow.
 */
package com.project.nduyuanyuzhou.ui.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class GetData2Flow(private val await: Await<Any>) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        val await = await.await()
        flowCollector.emit(await)
    }
}
