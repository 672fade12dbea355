/*
 * Awaits the Int request result and emits it once into the collector.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class IsOpenSuperMuteFlowSource(private val await: Await<Int>) {
    suspend fun run(collector: FlowCollector<Int>) = collector.emit(await.await())
}
