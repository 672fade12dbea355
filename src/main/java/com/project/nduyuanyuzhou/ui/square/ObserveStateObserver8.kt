/*
 * Routes each StateData value from a LiveData to the ResultBuilder callback for Loading, Success
 * or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer

import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver8<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(it: StateData<T>) {
        // Smart casts expose data for Success and code and msg for Error, which are passed on
        // unchanged.
        when (it) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(it.data)
            is StateData.Error -> result.onError.invoke(it.code, it.msg)
        }
    }
}
