/*
 * Awaits the HotChatValueData list request and emits its result once into the collector; a failed
 * await throws before anything is emitted.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.HotChatValueData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class HotChatFlowSource(private val await: Await<List<HotChatValueData>>) {
    suspend fun run(collector: FlowCollector<List<HotChatValueData>>) = collector.emit(await.await())
}
