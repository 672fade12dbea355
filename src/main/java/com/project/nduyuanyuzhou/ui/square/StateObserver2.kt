/*
 * An observer that routes each StateData to the matching ResultBuilder callback: Loading to
 * onLoading, Success data to onSuccess, and Error code and msg to onError.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class StateObserver2<T>(private val result: ResultBuilder<T>) : Observer<StateData<out T>> {
    override fun onChanged(data: StateData<out T>) = when (data) {
        is StateData.Loading -> result.onLoading.invoke()
        is StateData.Success -> result.onSuccess.invoke(data.data)
        is StateData.Error -> result.onError.invoke(data.code, data.msg)
    }
}
