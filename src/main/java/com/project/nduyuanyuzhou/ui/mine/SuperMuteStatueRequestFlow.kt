/*
 * Suspends until the awaited request yields one SuperMuteStatusData and emits it to the collector;
 * if await throws, nothing is emitted.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.SuperMuteStatusData

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class SuperMuteStatueRequestFlow(private val await: Await<SuperMuteStatusData>) {
    suspend operator fun invoke(collector: FlowCollector<SuperMuteStatusData>) {
        collector.emit(await.await())
    }
}
