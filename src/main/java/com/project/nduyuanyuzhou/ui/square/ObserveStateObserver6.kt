/*
 * Dispatches each observed StateData to one ResultBuilder callback, chosen by whether it is
 * Loading, Success or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer

import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver6<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(it: StateData<T>) {
        // Loading calls onLoading with no arguments, Success hands its data to onSuccess, and
        // Error hands its code and msg to onError.
        when (it) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(it.data)
            is StateData.Error -> result.onError.invoke(it.code, it.msg)
        }
    }
}
