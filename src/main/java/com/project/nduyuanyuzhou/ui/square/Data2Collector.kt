/*
 * Receives the single value emitted by Data2Request's flow and publishes it on getData2 as
 * StateData.Success.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class Data2Collector(private val viewModel: RecommendViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.getData2.value = StateData.Success(value)
    }
}
