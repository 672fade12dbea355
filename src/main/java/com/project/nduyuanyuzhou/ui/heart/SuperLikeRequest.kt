/*
 * Posts the super-like form and parses the JSON reply. If the code is 1, it starts a separate
 * coroutine that fetches SMS text and sends it as a one-to-one chat message to conversationId. The
 * first request's outcome goes to _superLikeLiveData: Success with msg, Error with code and msg,
 * or Error "-1" when the request throws. A failure of the second request leaves the live data
 * unchanged.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.util.Log
import androidx.lifecycle.rxLifeScope
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.chat.DemoHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject
import rxhttp.onStart
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

/**
 * 超级喜欢：请求 /Match/superLike，成功后再请求 match/superLikeSms 并把返回内容作为会话消息发送。
 */
internal suspend fun HeartMatchViewModel.superLikeRequest(
    params: Array<Pair<String, Any>>,
    conversationId: String,
) {
    runCatching {
        RxHttp.postForm("/Match/superLike")
            .addAll(params.toMap())
            .toStr()
            .onStart { }
            .await()
    }.fold({ result ->
        val jsonObj = JSONObject(result)
        // Both conditions are needed, so {"code":0,"msg":"x"} or a reply without "code" takes the
        // Error branch.
        if (jsonObj.has("code") && jsonObj.getInt("code") == 1) {
            // Launched, not awaited, so Success below is posted before the SMS request finishes.
            rxLifeScope.launch {
                val await = RxHttp.postForm("match/superLikeSms")
                    .addAll(params.toMap())
                    .toParser(object : ResponseParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { }
                    .catch {
                        // Every error is swallowed here and only this parse-failure text is
                        // logged; on error no message is sent.
                        if (it.msg == "数据解析失败,请检查数据是否正确") {
                            Log.e("request99", "match/superLikeSms")
                        }
                    }
                    .collect {
                        // The parsed response string becomes the text body, addressed to
                        // conversationId.
                        val message: EMMessage = EMMessage.createTextSendMessage(it, conversationId)
                        message.chatType = EMMessage.ChatType.Chat
                        DemoHelper.getInstance().emClient.chatManager().sendMessage(message) //发送消息
                    }
            }
            val msg: String = jsonObj.getString("msg")
            _superLikeLiveData.value = StateData.Success(msg)
        } else {
            val code: String = jsonObj.getString("code")
            val msg: String = jsonObj.getString("msg")
            _superLikeLiveData.value = StateData.Error(code, msg)
        }
    }, {
        // Covers exceptions thrown while sending or awaiting the first request; a null message
        // becomes an empty string.
        _superLikeLiveData.value = StateData.Error("-1", it.message ?: "")
    })
}
