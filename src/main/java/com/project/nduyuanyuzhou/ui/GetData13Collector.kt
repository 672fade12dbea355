/*
 * Publishes each GroupInfo it collects to the view model's getData13 as StateData.Success, keeping
 * no state of its own.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.GroupInfo
import kotlinx.coroutines.flow.FlowCollector

class GetData13Collector(private val viewModel: MainViewModel) : FlowCollector<GroupInfo> {
    override suspend fun emit(value: GroupInfo) {
        viewModel.getData13.value = StateData.Success(value)
    }
}
