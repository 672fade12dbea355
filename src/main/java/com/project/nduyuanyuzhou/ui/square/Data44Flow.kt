/*
 * Wraps a pending Await so a flow collector can emit its single parsed result.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class Data44Flow(private val await: Await<Any>) {
    suspend fun FlowCollector<Any>.invokeSuspend() {
        //等待请求结束并发送解析结果
        emit(await.await())
    }
}
