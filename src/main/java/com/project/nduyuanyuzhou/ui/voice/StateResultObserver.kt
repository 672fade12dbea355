/*
 * Turns each StateData emitted by a LiveData into a call on a ResultBuilder, so one builder holds
 * the loading, success and error handlers for a request.
 */
package com.project.nduyuanyuzhou.ui.voice

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

/**
 * 用于处理 状态(加载开始 - 加载成功 - 加载失败(失败 code msg))
 * 通过 ResultBuilder 统一参数入口
 */
class StateResultObserver <T> (private val result: ResultBuilder<T>): Observer<StateData<T>> {
    override fun onChanged(value: StateData<T>) {
        // Calls onLoading for Loading, onSuccess with the data for Success, and onError with code
        // and message for Error; any other subtype is ignored.
        when (value) {
            is StateData.Loading -> {
                result.onLoading()
            }

            is StateData.Success -> {
                result.onSuccess(value.data)
            }

            is StateData.Error -> {
                result.onError(value.code, value.msg)
            }

            else -> {}
        }
    }

}
