/*
 * Suspends until the awaited request returns, then emits that single value to the collector.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class UpdataRequestFlow(private val await: Await<Any>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(await.await())
    }
}
