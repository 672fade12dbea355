/*
 * Provides a suspend helper that lets a flow collector emit the result of awaiting an rxhttp
 * `Await<AdBean>`.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<AdBean>.emitAwait(await: Await<AdBean>) {
    emit(await.await())
}
