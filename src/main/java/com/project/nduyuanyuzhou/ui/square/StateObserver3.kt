/*
 * A LiveData observer that forwards each StateData to its ResultBuilder. Loading calls onLoading,
 * Success passes its data to onSuccess, and Error passes its code and msg to onError.
 */
package com.project.nduyuanyuzhou.ui.square

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class StateObserver3<T>(private val result: ResultBuilder<T>) : Observer<StateData<out T>> {
    override fun onChanged(data: StateData<out T>) = when (data) {
        is StateData.Loading -> result.onLoading.invoke()
        is StateData.Success -> result.onSuccess.invoke(data.data)
        is StateData.Error -> result.onError.invoke(data.code, data.msg)
    }
}
