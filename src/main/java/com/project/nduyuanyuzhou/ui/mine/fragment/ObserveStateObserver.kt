/*
 * Adapts a ResultBuilder's callbacks to a LiveData Observer of StateData. Loading, success and
 * error states each call the matching callback, and any other state is ignored.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        when(data) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error -> result.onError.invoke(data.code, data.msg)
            else -> {}
        }
    }
}
