/*
 * Forwards each StateData value that a lifecycle Observer receives to the matching callback of the
 * ResultBuilder given at construction, so a screen can react to loading, success and error states.
 */
package com.project.nduyuanyuzhou.ui.mine

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class ObserveStateObserver5<T>(
        private val result: ResultBuilder<T>
) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        // Dispatches the current state to the matching callback of the builder.
        when (data) {
            is StateData.Loading -> {
                // Loading carries no payload, so onLoading takes no arguments.
                result.onLoading.invoke()
            }
            is StateData.Success -> {
                result.onSuccess.invoke(data.data)
            }
            is StateData.Error -> {
                // Error hands over its code and msg as two separate arguments.
                result.onError.invoke(data.code, data.msg)
            }
        }
    }
}
