/*
 * Takes each CallRealData value, stores its chat user name on the view model and posts it paired
 * with the type given at construction.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.viewModelScope
import com.project.nduyuanyuzhou.bean.CallRealData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CallRealCollector(
    private val viewModel: MainViewModel,
    private val type: Int
) : FlowCollector<CallRealData> {
    override suspend fun emit(value: CallRealData) {
        // Emit returns at once, and the update runs later in viewModelScope after a 100 ms delay.
        viewModel.viewModelScope.launch {
            delay(100)
            // This is set before postValue, so observers already see the new name.
            viewModel.customerEaseUsername = value.user_emchat_name
            viewModel.callRealLiveData.postValue(type to value)
        }
    }
}
