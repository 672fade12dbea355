package com.dorromex.libs.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the request state with [owner], calling the ResultBuilder callback of each state. */
fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, init: ResultBuilder<T>.() -> Unit) {
    val result = ResultBuilder<T>().apply(init)
    observe(owner) { state ->
        when (state) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(state.data)
            is StateData.Error -> result.onError.invoke(state.code, state.msg)
        }
    }
}
