/*
 * Maps every StateData a LiveData emits onto the loading, success or error callback held by the
 * given ResultBuilder.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer

import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver7<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(it: StateData<T>) {
        // Each change fires at most one callback, and a subtype outside the three listed fires
        // none.
        when (it) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(it.data)
            is StateData.Error -> result.onError.invoke(it.code, it.msg)
        }
    }
}
