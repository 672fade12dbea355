/*
 * Sets getData7 to Loading. It is called from onStart, so it runs before the request is awaited.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

class GetData7Start(val viewModel: MainViewModel) {
    suspend operator fun invoke(it: FlowCollector<MineBean>) {
        viewModel.getData7.setValue(StateData.Loading)
    }
}
