package com.project.nduyuanyuzhou.ui.message

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

/**
 * Routes each StateData to its ResultBuilder callback. Success passes data.data as is, including
 * null.
 */
class StateObserver1<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        when (data) {
            is StateData.Loading -> {
                result.onLoading.invoke()
            }
            is StateData.Success -> {
                result.onSuccess.invoke(data.data)
            }
            is StateData.Error -> {
                result.onError.invoke(data.code, data.msg)
            }
        }
    }
}
