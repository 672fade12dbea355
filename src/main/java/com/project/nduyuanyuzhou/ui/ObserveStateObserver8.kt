/*
 * Lifecycle observer that maps each StateData update onto a ResultBuilder's success, error or
 * loading callback.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

/**
 * The builder passed in here supplies every callback, so one observer instance is tied to one set
 * of handlers.
 */
internal class ObserveStateObserver8<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        // Loading takes no arguments, while Error forwards both code and message.
        when (data) {
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error ->
                result.onError.invoke(data.code, data.msg)
            is StateData.Loading -> result.onLoading.invoke()
        }
    }
}
