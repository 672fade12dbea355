/*
 * Turns each StateData delivered by a LiveData into a call on the ResultBuilder callback that
 * matches its kind.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer

import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver4<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(it: StateData<T>) {
        // Success passes its data, Error passes its code and message; any other StateData subtype
        // is ignored.
        when (it) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(it.data)
            is StateData.Error -> result.onError.invoke(it.code, it.msg)
        }
    }
}
