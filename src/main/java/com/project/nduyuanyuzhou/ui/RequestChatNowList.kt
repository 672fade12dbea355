/*
 * Posts the given pairs as a form to the chat-now list endpoint and reports progress through the
 * model's list LiveData: loading on start, an error state on failure, otherwise the cached list as
 * success.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.ChatNowData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MainViewModel.requestChatNowList(vararg pairs: Pair<String, Any>) {
    val await = RxHttp.postForm("match/chat_now_list")
        .addAll(pairs.toMap())
        .toParser(ChatNowParser())
    flow<List<ChatNowData>> { emit(await.await()) }
        .onStart { chatNowListLiveData.value = StateData.Loading }
        .catch {
            val email = when {
                it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e" -> {
                    Log.e("request99", "match/chat_now_list")
                    it.msg
                }
                else -> it.msg

            }
            chatNowListLiveData.value = StateData.Error(it.code, email)
        }
        .collect {
            // The list is cached on the model before success is published, so observers reading
            // chatNowList already see the new data.
            chatNowList = it
            chatNowListLiveData.value = StateData.Success(it)
        }
}
