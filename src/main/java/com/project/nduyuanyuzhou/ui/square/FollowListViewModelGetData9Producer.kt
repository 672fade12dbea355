/*
 * Suspends on the RxHttp Await and emits its single result to the flow's collector.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class FollowListViewModelGetData9Producer(
    private val await: Await<Any>
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(await.await())
    }
}
