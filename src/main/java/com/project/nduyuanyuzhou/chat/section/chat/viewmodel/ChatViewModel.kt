package com.project.nduyuanyuzhou.chat.section.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.msg
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.project.nduyuanyuzhou.bean.CanCallData
import com.project.nduyuanyuzhou.chat.common.net.Resource
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp

/**
 * The chat screen's requests: the chat room, whether a call may start, and unlocking hot chat.
 */
class ChatViewModel : ViewModel() {
    private val chatRoomObservable = MutableLiveData<Resource<EMChatRoom>>()
    private val deleteObservable = MutableLiveData<Resource<Boolean>>()

    /** First: 1 when hot chat was unlocked; second: the server's message. */
    @JvmField
    val buyPackageLiveData = MutableLiveData<Pair<Int, String>>()

    /** First: the call type asked for; second: the server's answer. */
    @JvmField
    val canCallLiveData = MutableLiveData<Pair<Int, CanCallData>>()

    fun getChatRoomObservable(): LiveData<Resource<EMChatRoom>> = chatRoomObservable

    fun getDeleteObservable(): LiveData<Resource<Boolean>> = deleteObservable

    fun getChatRoom(roomId: String) {
        try {
            chatRoomObservable.postValue(Resource.success(EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(roomId)))
        } catch (e: HyphenateException) {
            chatRoomObservable.postValue(Resource.error(e.errorCode, e.description))
        }
    }

    /** Asks the server whether this user may call the peer (a call of the given EaseCallType code). */
    fun checkCall(conversationId: String, callType: Int) {
        viewModelScope.launch {
            val data = try {
                RxHttp.postForm("match/checkCall")
                    .add("user_emchat_name", conversationId)
                    .add("type", callType)
                    .toParser(object : ResponseParser<CanCallData>() {})
                    .await()
            } catch (e: Throwable) {
                CanCallData("0", e.msg)
            }
            canCallLiveData.postValue(callType to data)
        }
    }

    /** Unlocks hot chat with the peer. */
    fun buyPackage(conversationId: String) {
        viewModelScope.launch {
            val result = try {
                val json = JSONObject(RxHttp.postForm("match/customHotChat").add("user_emchat_name", conversationId).toStr().await())
                json.optInt("code") to json.optString("msg")
            } catch (e: Throwable) {
                0 to e.msg
            }
            buyPackageLiveData.postValue(result)
        }
    }
}
