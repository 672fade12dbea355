/*
 * Flow body that suspends on the request, then emits its one result to the collector.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class FollowListViewModelGetData4Flow(private val await: Await<Any>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(await.await())
    }
}
