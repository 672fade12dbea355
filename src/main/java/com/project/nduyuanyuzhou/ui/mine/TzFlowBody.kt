/*
 * Flow body that suspends on the stored Await and emits its single Tz result. A thrown error emits
 * nothing.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class TzFlowBody(await: Await<Tz>) {
    private val await = await

    suspend fun FlowCollector<Tz>.run() {
        emit(await.await())
    }
}
