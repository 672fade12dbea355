/*
 * Suspends until the prepared request yields its parsed FjBeanX, then emits that single value. Any
 * exception from await() is not caught here, so it propagates to the flow's catch handler.
 */
package com.project.nduyuanyuzhou.ui.home

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class GetData12Flow(private val await: Await<FjBeanX>) {

    suspend operator fun invoke(flowCollector: FlowCollector<FjBeanX>) {
        val await = await.await()
        flowCollector.emit(await)
    }
}
