/*
 * Collects chat-now list emissions but ignores the received list, publishing a success state built
 * from the model's username lookup at the fixed index.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.ChatNowData
import kotlinx.coroutines.flow.FlowCollector

class ChatNowCollector(
    private val model: MainViewModel,
    private val index: Int
) : FlowCollector<List<ChatNowData>> {
    override suspend fun emit(value: List<ChatNowData>) {
        model.chatNowLiveData.value = StateData.Success(model.getChatNowUsername(index))
    }
}
