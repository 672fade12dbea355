/*
 * Forwards each StateData from a LiveData to the ResultBuilder callback for its kind: loading,
 * success or error.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer

import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver5<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(it: StateData<T>) {
        // The when has no else branch, so an unmatched StateData subtype triggers no callback.
        when (it) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(it.data)
            is StateData.Error -> result.onError.invoke(it.code, it.msg)
        }
    }
}
