/*
 * Dispatches each StateData change to the matching ResultBuilder callback: Loading, Success with
 * its data, or Error with code and message.
 */
package com.project.nduyuanyuzhou.ui.home

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

/**
 * 请求结果的观察者
 */
internal class NewHomeStateObserver<T>(private val result: ResultBuilder<T>) :
    Observer<StateData<T>> {
    /**
     * LiveData delivers to observers on the main thread, so these callbacks may touch views
     * directly.
     */
    override fun onChanged(data: StateData<T>) {
        when (data) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error -> result.onError.invoke(data.code, data.msg)
        }
    }
}
