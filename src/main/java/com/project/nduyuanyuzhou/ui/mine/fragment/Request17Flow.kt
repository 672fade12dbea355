/*
 * The flow body for edit_readstate: it suspends on the Await, then emits that single result to the
 * collector.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class Request17Flow(val await: Await<ArrayList<HomeBean2?>>) :
    suspend FlowCollector<ArrayList<HomeBean2?>>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<HomeBean2?>>) {
        collector.emit(await.await())
    }
}
