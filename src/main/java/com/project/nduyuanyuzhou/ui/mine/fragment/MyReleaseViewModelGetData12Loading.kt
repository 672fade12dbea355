/*
 * Sets the view model's getData12 LiveData to Loading, and the collector receiver is not used.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始请求
 */
suspend fun FlowCollector<FjBeanX>.showGetData12Loading(viewModel: MyReleaseViewModel) {
    viewModel.getData12.value = StateData.Loading
}
