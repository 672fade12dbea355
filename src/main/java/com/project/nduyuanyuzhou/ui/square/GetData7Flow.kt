/*
 * Turns an Await of MineBean into one emitted value, either as a new cold flow or inside an
 * existing collector.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await
import kotlinx.coroutines.flow.FlowCollector

internal fun getData7Flow(await: Await<MineBean>) = flow { emit(await.await()) }

internal suspend fun FlowCollector<MineBean>.getData7Flow(await: Await<MineBean>) {
    emit(await.await())
}
