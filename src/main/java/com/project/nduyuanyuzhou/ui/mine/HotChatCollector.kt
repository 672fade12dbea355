/*
 * Replaces the view model's hotChatDatas and hotChatValues lists with each emitted list, then sets
 * hotChatData to Success with that list.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HotChatValueData
import kotlinx.coroutines.flow.FlowCollector

class HotChatCollector(private val viewModel: CityStateViewModel) : FlowCollector<List<HotChatValueData>> {
    override suspend fun emit(value: List<HotChatValueData>) {
        viewModel.hotChatDatas.clear()
        viewModel.hotChatDatas.addAll(value)
        viewModel.hotChatValues.clear()
        // Null names become empty strings, so hotChatValues stays index-aligned with hotChatDatas.
        viewModel.hotChatValues.addAll(value.map { it.name ?: "" })
        viewModel.hotChatData.value = StateData.Success(value)
    }
}
