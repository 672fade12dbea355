package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Suspends on the request and emits one result; failures propagate.
 */
internal suspend fun FlowCollector<MineBean>.getData7Flow(await: Await<MineBean>) {
    emit(await.await())
}
