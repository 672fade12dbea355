/*
 * Emits the FjBeanX an Await yields; exceptions from await() reach the flow's catch.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<FjBeanX>.emitAwaitedFjBean(await: Await<FjBeanX>) {
    emit(await.await())
}
