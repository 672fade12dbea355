/*
 * Flow collector that writes each emitted value to the view model's getData2 as Success.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class TzListViewModelGetData2Collector(
    private val viewModel: TzListViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // 统一成功处理
        viewModel.getData2.value = StateData.Success(value)
    }
}
