/*
 * Suspends on the given Await and emits its FjBeanX result to the flow collector.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * 数据返回
 */
suspend fun FlowCollector<FjBeanX>.emitGetData12(await: Await<FjBeanX>) {
    emit(await.await())
}
