/*
 * Suspends on the request and emits its single PpBeanX result into the receiving flow collector.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private suspend fun FlowCollector<PpBeanX>.emitGetData17(await: Await<PpBeanX>) {
    emit(await.await())
}
