/*
 * Marks the model's chat-now LiveData as loading; LiveData.value must be set on the main thread.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData

fun setChatNowLoading(model: MainViewModel) {
    model.chatNowLiveData.value = StateData.Loading
}
