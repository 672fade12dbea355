/*
 * Publishes each bell info value that reaches this collector to the view model's bell time
 * LiveData as a success state.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BellInfoData
import kotlinx.coroutines.flow.FlowCollector

class BellTimeCollector(
    private val viewModel: MainViewModel
) : FlowCollector<BellInfoData> {
    override suspend fun emit(value: BellInfoData) {
        // This uses setValue, so emit must run on the main thread.
        viewModel.bellTimeLiveData.value = StateData.Success(value)
    }
}
