/*
 * Observes StateData and calls onLoading, onSuccess or onError on the supplied ResultBuilder,
 * according to the emission's subtype.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver15<T>(private val result: ResultBuilder<T>) : Observer<StateData<out T?>> {
    override fun onChanged(data: StateData<out T?>) {
        when (data) {
            is StateData.Loading -> {
                result.onLoading.invoke()
            }

            is StateData.Success -> {
                // Success forwards data that may be null.
                result.onSuccess.invoke(data.data)
            }

            is StateData.Error -> {
                // Passes the error code and message through unchanged.
                result.onError.invoke(data.code, data.msg)
            }
        }
    }
}
