/*
 * Checks with the server whether a chat message may be sent to a conversation, then acts on the
 * numeric code in the reply. A single launch on a background scope sends the check request and
 * branches on the code: it calls the success callback, posts event-bus notices, or fires follow-up
 * requests. On success, a timestamp stored in MMKV under the conversation key sets the level for a
 * reward request, and that key is removed once a reward message is posted.
 */
package com.hyphenate.easeui.utils

import com.blankj.utilcode.util.SPUtils
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.net.ResponseParser
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

object SendHelper {

    /**
     * With SupervisorJob, a failing launch does not cancel other checks running in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    //是否可以发送消息
    fun canSendMsg(message: EMMessage, conversation: String, onSuccess: () -> Unit = {}, onFail: (String) -> Unit = {}) {
        // Both callbacks run on an IO thread, not the main thread.
        scope.launch {
            var level = 3
            try {
                // Image, video and file bodies map to 1 and every other body maps to 0; the result
                // is sent as is_file.
                val type = when (message.body) {
                    is EMTextMessageBody -> 0//文字消息
                    is EMImageMessageBody -> 1//图片消息
                    is EMVideoMessageBody -> 1//视频消息
                    is EMVoiceMessageBody -> 0//语音消息
                    is EMFileMessageBody -> 1//文件消息
                    else -> 0//其他
                }
                val param = RxHttp.postForm("/User/chatGold").add("username", conversation).add("type", SPUtils.getInstance().getInt("toChatFrom", 0)).add("is_file", type).add("is_hot_chat", "1")
                // Only text messages send their content in the request.
                if (message.body is EMTextMessageBody) {
                    param.add("content", (message.body as EMTextMessageBody).message)
                }
                // A reply that is not valid JSON throws here and ends up in the catch block below.
                val json = JSONObject(param.toStr().await())
                // A reply without a code calls neither callback.
                if (json.has("code")) {
                    when (json.getInt("code")) {
                        1 -> {
                            onSuccess()
                            val old = MMKV.defaultMMKV().getLong(conversation, -1)
                            // With no stored timestamp for this conversation, the reward request
                            // is skipped.
                            if (old == -1L) return@launch
                            val interval = System.currentTimeMillis() - old
                            val min = TimeUnit.MILLISECONDS.toMinutes(interval)
                            // A timestamp 3 minutes old gives level 1, one 100 minutes old gives
                            // 2, and one 2000 minutes old keeps the default of 3.
                            if (min <= 5) {
                                level = 1
                            } else if (min <= 1440) {//24小时
                                level = 2
                            }
                            // runCatching keeps a failure in the reward request out of the outer
                            // catch, so onFail can run after onSuccess has already run.
                            val process = kotlin.runCatching {
                                val json = JSONObject(
                                    RxHttp.postForm("/Match/superLikeBean").add("type", level).add("user_emchat_name", conversation).toStr().await()
                                )
                                // Any code other than 1 yields an empty string, so nothing is
                                // posted and the timestamp is kept.
                                if (json.has("code") && json.get("code") == 1) json.getString("msg") else ""
                            }
                            if (process.isSuccess) {
                                val dialog = process.getOrNull().orEmpty()
                                if (dialog.isNotEmpty()){
                                    LiveEventBus.get<Any>("showSuperLikeReward").post(Pair(level, dialog))
                                    MMKV.defaultMMKV().removeValueForKey(conversation)
                                }
                            } else {
                                onFail(process.exceptionOrNull()?.localizedMessage.orEmpty())
                            }
                        }
                        20 -> {
                            if (json.has("msg")) {
                                LiveEventBus.get<Any>("showChatTips").post(json.getString("msg") ?: "服务器错误")
                            }
                        }
                        11 -> {
                            // The response is collected and dropped, and the empty catch swallows
                            // any error, so this branch never calls onFail.
                            flow {
                                emit(
                                    RxHttp.postForm("match/customHotChat").add("user_emchat_name", conversation).toParser(object : ResponseParser<Any>() {}).await()
                                )
                            }.catch {
                            }.collectLatest {
                            }
                        }
                        10 -> {
                            if (json.has("msg")) {
                                LiveEventBus.get<Any>("showHotChatTips").post(json.getString("msg") ?: "服务器错误")
                            }
                        }
                        3 -> {
                            LiveEventBus.get<Any>("insertMsg").post(message)
                        }
                        else -> {
                            if (json.has("msg")) {
                                LiveEventBus.get<Any>("showTips").post(json.getString("msg") ?: "服务器错误")
                            }
                        }
                    }
                }
            } catch (t: Exception) {
                // Failures of the first request or of JSON parsing arrive here with their message,
                // or an empty string if there is none.
                onFail(t.localizedMessage ?: "")
                t.printStackTrace()
            }
        }
    }
}
