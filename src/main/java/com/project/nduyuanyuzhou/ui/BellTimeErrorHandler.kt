/*
 * Turns a bell time flow failure into an error state on the same LiveData, holding the exception's
 * code and message.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.code
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BellInfoData
import kotlinx.coroutines.flow.FlowCollector

class BellTimeErrorHandler(
    private val viewModel: MainViewModel
) {
    suspend fun handle(collector: FlowCollector<BellInfoData>, e: Throwable) {
        // A null message is stored as an empty string.
        viewModel.bellTimeLiveData.value = StateData.Error(e.code, e.message ?: "")
    }
}
