/*
 * Final collector for the article-count flow: it wraps each emitted FjBeanX in StateData.Success
 * and stores it in viewModel.getData12.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal class Request12Collector(val viewModel: MyReleaseViewModel) :
    FlowCollector<FjBeanX> {
    override suspend fun emit(value: FjBeanX) {
        viewModel.getData12.value = StateData.Success(value)
    }
}
