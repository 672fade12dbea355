/*
 * Receives the parsed edit_readstate list and stores it as a Success state in viewModel.getData17.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.FlowCollector

internal class Request17Collector(val viewModel: MyReleaseViewModel) :
    FlowCollector<ArrayList<HomeBean2?>> {
    override suspend fun emit(value: ArrayList<HomeBean2?>) {
        // Erasure leaves the cast unchecked at runtime, so the same list passes through unchanged
        // with any null entries.
        viewModel.getData17.value = StateData.Success(value as ArrayList<HomeBean2>)
    }
}
