/*
 * Forwards each StateData emission to the ResultBuilder callback for that state, keeping the UI
 * code apart from the state types.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

/**
 * The observer only holds the builder; every onChanged call dispatches right away on the thread
 * that delivers it.
 */
internal class ObserveStateObserver7<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        // Each state calls exactly one builder callback.
        when (data) {
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error ->
                result.onError.invoke(data.code, data.msg)
            is StateData.Loading -> result.onLoading.invoke()
        }
    }
}
