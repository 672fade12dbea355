/*
 * Awaits the given request inside a flow body and emits its one result.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any>.getData5Flow(it:Await<Any>) {

    val data: Any = it.await()

    emit(data)//发送请求结果

}
