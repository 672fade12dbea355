/*
 * A suspend flow body that awaits one RxHttp request and emits its single result; a failed request
 * throws before anything is emitted.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发送给收集器
 */
class MatchResponseFlow(private val await: Await<Any>) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(fc: FlowCollector<Any>) {
        val t = await.await()
        fc.emit(t)
    }
}
