/*
 * Queues incoming chat messages and, when auto-reply is switched on in shared preferences, answers
 * each sender with contents fetched from a reply endpoint. addMessage enqueues a message and
 * launches pollMessage on an IO coroutine scope. pollMessage takes the queue head and requests
 * reply contents. For each content it waits randomly, checks the chatGold endpoint, and sends a
 * text message back to the same conversation. After a send, polling continues while the queue
 * still has entries.
 */
package com.project.nduyuanyuzhou.chat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.project.nduyuanyuzhou.bean.ContentData
import com.project.nduyuanyuzhou.bean.SimpleData
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

object ReplyHelper {
    /**
     * SupervisorJob keeps one failing reply coroutine from cancelling the others launched on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Capacity is 1000, so put blocks the calling thread once the queue is full.
     */
    private val messageQueue = LinkedBlockingQueue<EMMessage>(1000)

    /**
     * The queue object itself is posted, so observers get the live queue, not a snapshot.
     */
    private val _messageQueueLiveData = MutableLiveData<LinkedBlockingQueue<EMMessage>>()
    val messageQueueLiveData: LiveData<LinkedBlockingQueue<EMMessage>>
        get() = _messageQueueLiveData


    @Volatile
    private var isPolling = false

    fun addMessage(emMessage: EMMessage, onSuccess: () -> Unit = {}) {
        // The default "0" keeps replies off until the preference holds another value, which is
        // also sent as is_reply.
        val isReply = SPUtils.getInstance().getString("isReply", "0")
        if (isReply == "0") return
        // Duplicates are judged by EMMessage equality, so re-adding the same message queues
        // nothing.
        val isContains = messageQueue.contains(emMessage)
        Log.e(TAG, "isContains: $isContains")
        if (isContains) return
        messageQueue.put(emMessage)
        _messageQueueLiveData.postValue(messageQueue)
        synchronized(this) {
            pollMessage(isReply, onSuccess)
        }
    }

    private fun pollMessage(isReply: String, onSuccess: () -> Unit = {}) {
        scope.launch {
            // poll removes the head and exits when the queue is empty, for example if an earlier
            // launch already took it.
            val emMessage = messageQueue.poll() ?: return@launch
            // Only text bodies are handled; any other body type throws here inside the coroutine.
            val message = (emMessage.body as EMTextMessageBody).message
            val await = RxHttp.postForm("/user/reply_content")
                .add("user_emchat_name", emMessage.conversationId())
                .add("content", message)
                .add("is_reply", isReply)
                .toParser(object : ResponseParser<List<ContentData>>() {})
            // On failure, catch only logs, the flow completes without emitting, and the message is
            // not queued again.
            flow { emit(await.await()) }
                .catch {
                    Log.e(TAG, "接口=>/user/reply_content=>错误==>code=>${it.code}=>${it.msg}")
                }
                .collect {
                    isPolling = false
                    Log.e(TAG, "sender: ${emMessage.conversationId()}, pollMessage: $it")
                    it.forEach { contentData ->
                        delay((1000L..2000L).random())
                        try {
                            val string = RxHttp.postForm("/User/chatGold")
                                .add("username", emMessage.conversationId())
                                .add("type", "0")
                                .toStr()
                                .await()
                            // Only response code 1 sends the content; any other code skips it
                            // without notice.
                            if (GsonUtils.INSTANCE.fromJson(string, SimpleData::class.java).code == 1) {
                                val message =
                                    EMMessage.createTextSendMessage(
                                        contentData.content,
                                        emMessage.conversationId()
                                    )
                                message.chatType = EMMessage.ChatType.Chat
                                //发送消息
                                DemoHelper.getInstance().getEMClient().chatManager()
                                    .sendMessage(message)
                                messageQueue.remove(emMessage)
                                onSuccess()
                                val hasNext = messageQueue.iterator().hasNext()
                                Log.e(TAG, "isHasNext: $hasNext")
                                if (hasNext) {
                                    // The follow-up launch gets the default empty onSuccess, so
                                    // only the first caller's callback runs.
                                    pollMessage(isReply)
                                }
                            }
                        } catch (e: Exception) {
                            // An exception affects only this content; the loop goes on to the next
                            // one.
                            ToastUtils.showShort("chatGold接口异常")
                            e.printStackTrace()
                        }
                    }
                }
        }
    }


    private const val TAG = "ReplyHelper===>"
}
