package com.project.nduyuanyuzhou.ui.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class GetData10Flow(private val await: Await<Any>) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // Suspends until the response arrives; a failure throws here and reaches the flow's catch.
        flowCollector.emit(await.await())
    }
}
