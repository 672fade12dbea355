/*
 * Flow body that awaits the request and emits its single result.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class UpdataFlowBody(private val await : Await<Any?>  ) {
    suspend fun FlowCollector<Any?>.execute() {
        emit(await.await())//获取数据
    }
}
