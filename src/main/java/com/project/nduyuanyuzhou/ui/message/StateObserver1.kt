/*
 * Forwards each StateData emission to the matching callback of the ResultBuilder given at
 * construction.
 */
package com.project.nduyuanyuzhou.ui.message

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class StateObserver1<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        // Success hands on its payload, and Error hands on both its code and its message.
        when (data) {
            is StateData.Loading -> result.onLoading()
            is StateData.Success -> result.onSuccess(data.data)
            is StateData.Error -> result.onError(data.code, data.msg)
        }
    }
}
