/*
 * Publishes each MineBean that the user request emits to getData7 as a success state.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

class GetData7Collector(val viewModel: MainViewModel) : FlowCollector<MineBean> {
    override suspend fun emit(value: MineBean) {
        viewModel.getData7.setValue(StateData.Success(value))
        
    }
}
