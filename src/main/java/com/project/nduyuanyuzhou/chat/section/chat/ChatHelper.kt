/*
 * Asks the server whether the chat partner named by the conversation id is flagged as fraud and
 * hands the parsed integer to a callback, running inside the view model's scope.
 */
package com.project.nduyuanyuzhou.chat.section.chat

import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.chat.section.chat.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChatHelper(private val viewModel: ChatViewModel, private val conversationId : String) {
    fun isFraudByEMUsername(onSuccess: (Int) -> Unit, onError : (Throwable) -> Unit) {
        viewModel.viewModelScope.launch {
            // Wrapping the single awaited result in a flow lets catch send any request or parsing
            // failure to onError, so only successful values reach onSuccess.
            RxHttp.postForm("match/toIsFraud")
                .add("user_emchat_name", conversationId)
                .toParser<Int>(object : ResponseParser<Int>() {})
                .let { await -> flow { emit(await.await()) } }
                .catch { e ->
                    onError(e)
                }.collectLatest {
                    onSuccess(it)
                }
        }
    }
}
