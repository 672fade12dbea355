/*
 * Checks incoming messages one at a time on a background coroutine and deletes the local copies of
 * those that fail server checks. addMessage puts each message on a shared queue and starts the
 * worker only when none is active. The worker handles messages in arrival order and applies checks
 * only to one-to-one chats. Removed messages are reported through noticeLiveData, and cleared
 * conversations through the LiveDataBus "conversation_delete" event. The queue and the isRunning
 * flag are shared, and the object's lock guards both the start decision and the stop decision.
 */
package com.project.nduyuanyuzhou.chat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.easeui.model.EaseEvent
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.project.nduyuanyuzhou.bean.BlockKeyData
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp

object DelMsgHelper {
    /**
     * The queue is unbounded, so put never blocks the caller. take blocks the worker until a
     * message arrives.
     */
    private val messageQueue: LinkedBlockingQueue<EMMessage> = LinkedBlockingQueue()

    /**
     * True while a worker coroutine owns the queue. It is read and cleared only under this
     * object's lock.
     */
    private var isRunning = false
    private val _noticeLiveData: MutableLiveData<EMMessage> = MutableLiveData()
    /**
     * Emits each message whose local copy was removed. Values are posted from the IO thread, so
     * observers may see only the latest one if several arrive quickly.
     */
    val noticeLiveData: LiveData<EMMessage> = _noticeLiveData
    private val _conversationLiveData: MutableLiveData<String> = MutableLiveData()
    val conversationLiveData: LiveData<String> = _conversationLiveData

    /**
     * 添加消息队列
     */
    @Synchronized
    fun addMessage(message: EMMessage) {
        // The message is queued before the flag is checked, under the same lock as the worker's
        // drain check. So either the running worker sees it, or a new worker is started.
        messageQueue.put(message)
        if (isRunning.not()) {
            isRunning = true
            delMessage()
        }
    }

    /**
     * 顺序删除所有消息
     */
    private fun delMessage() {
        // A fresh scope on the IO dispatcher is used so that the blocking take never ties up the
        // caller's thread.
        val job = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        job.launch {
            while (true) {
                // addMessage already marks the worker running before the loop begins.
                isRunning = true
                val message = messageQueue.take()
                // Group and other chat types skip every check and go straight to the drain check.
                if (message.chatType == EMMessage.ChatType.Chat) {
                    val body = message.body
                    if (body is EMTextMessageBody) {
                        val keywordsAwait = RxHttp.get("user/blockKeywords")
                            .toParser(object : ResponseParser<List<BlockKeyData>>() {})
                        // await suspends the loop, so messages are handled strictly one after
                        // another. On failure, catch only logs, and the message is kept.
                        flow { emit(keywordsAwait.await()) }
                            .catch {
                                Log.d("获取关键词", "delMessage: ${it.message}")
                            }.collectLatest {
                                // Takes the first keyword found as a substring. For example, the
                                // keywords ["abc"] match the text "xabcx". Blank entries are
                                // skipped because every string contains an empty one.
                                val item = it.map { data -> data.content }
                                    .find { content -> !content.isNullOrEmpty() && body.message.contains(content) }
                                if (item != null) {
                                    // Only the local copy is removed, from the conversation keyed
                                    // by the sender. A missing conversation is skipped.
                                    EMClient.getInstance().chatManager().getConversation(message.from)?.removeMessage(message.msgId)
                                    _noticeLiveData.postValue(message)
                                }
                            }
                    }
                    //如果是图片，视频，文件，请求服务端判断是否删除
                    if (body is EMImageMessageBody || body is EMVideoMessageBody || body is EMFileMessageBody) {
                        val energyAwait = RxHttp.postForm("user/energy")
                            .add("username", message.from)
                            .toParser(object : ResponseParser<Any>() {})
                        flow { emit(energyAwait.await()) }
                            .catch {
                                if (it is ParseException) {
                                    // Deletion happens only when parsing fails with this code; a
                                    // successful response leaves the message in place.
                                    if (it.code == "0") {
                                        EMClient.getInstance().chatManager().getConversation(message.from)?.removeMessage(message.msgId)
                                        _noticeLiveData.postValue(message)
                                    }
                                }
                            }.collect {

                            }
                    }
                    //如果是（单聊）判断对方的真人，如果是假人 删除消息,并删除该会话
                    val fraudAwait = RxHttp.postForm("match/toIsFraud")
                        .add("user_emchat_name", message.from)
                        .toParser(object : ResponseParser<Int>() {})
                    // Runs for every one-to-one message, whatever its body type, after the checks
                    // above.
                    flow { emit(fraudAwait.await()) }
                        .catch { Log.d("match/toIsFraud", it.localizedMessage ?: "") }
                        .collectLatest {
                            Log.d("match/toIsFraud", "result: $it")
                            if (it == 1) {
                                // Clears the whole conversation with the sender, then notifies
                                // listeners.
                                EMClient.getInstance().chatManager().getConversation(message.from).clearAllMessages()
                                LiveDataBus.get().with("conversation_delete").postValue(EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE))
                            }
                        }
                }
                // Taking the same lock as addMessage means no message can be queued between
                // finding the queue empty and clearing the flag.
                val drained = synchronized(this@DelMsgHelper) {
                    if (messageQueue.isEmpty()) {
                        isRunning = false
                        true
                    } else {
                        false
                    }
                }
                if (drained) {
                    break
                }
            }
        }
    }
}
