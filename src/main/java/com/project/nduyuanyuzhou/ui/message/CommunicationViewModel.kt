/*
 * Sends form POST requests and exposes each outcome as LiveData for observers. Each request method
 * builds an RxHttp call with a typed ResponseParser and wraps its await in a one-value flow. The
 * flow's start, failure and value become StateData.Loading, StateData.Error and StateData.Success
 * on that method's own LiveData. getCallReal differs: it reports progress through getData1, then
 * after a short delay stores the peer account in customerEaseUsername and posts the result on
 * callRealLiveData.
 */
package com.project.nduyuanyuzhou.ui.message

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.CallRealData
import com.project.nduyuanyuzhou.bean.ConversationsInfoBean
import com.project.nduyuanyuzhou.bean.QRInfoData
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommunicationViewModel : BaseViewModel() {
    val getData1 = MutableLiveData<StateData<List<String>>>()

    //根据环信id获取用户头像,昵称
    val userInfos = MutableLiveData<StateData<List<ConversationsInfoBean>>>()

    //获取互动公众号信息
    val qrInfo = MutableLiveData<StateData<QRInfoData>>()

    /**
     * The vararg pairs become form fields through toMap, so if a key appears twice only its last
     * value is sent.
     */
    fun getData1(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "/user/clear_user"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<String>>() {})
            // The await runs inside the flow, so onStart publishes Loading first and any exception
            // from the request or parsing reaches catch.
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch { e: Throwable ->
                    val message = e.msg
                    val code = e.code
                    // 数据解析失败时记录出错的接口
                    if (message == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData1.value = StateData.Error(code, message)
                }
                .collect { data: List<String> ->
                    getData1.value = StateData.Success(data)
                }
        }
    }
    //根据环信id列表获取用户信息
    fun getUserInfoByHxId(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "/user/user_emchat_name"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<ConversationsInfoBean>>() {})
            flow { emit(await.await()) }
                .onStart { userInfos.value = StateData.Loading }
                .catch { e: Throwable ->
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    userInfos.value = StateData.Error(code, message)
                }
                .collect { data: List<ConversationsInfoBean> ->
                    userInfos.value = StateData.Success(data)
                }
        }
    }
    /**
     * Carries no StateData wrapper, so only successful results reach it, each paired with the
     * caller's type.
     */
    val callRealLiveData = androidx.lifecycle.MutableLiveData<Pair<Int,CallRealData>>()
    var customerEaseUsername = "" //对方的环信账户
    var lastWorkId: UUID? = null
    /**
     * type is not sent in the request; it is only paired with the parsed result when that result
     * is posted.
     */
    fun getCallReal(type: Int){

        rxLifeScope.launch {
            val url = "match/realAuth"
            val await = RxHttp.postForm(url)
                .addAll(emptyMap<String, Any?>())
                .toParser(object : ResponseParser<CallRealData>() {})
            // Loading and errors for this request are written to getData1, and on success getData1
            // receives an empty list while the real data goes out separately.
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch { e: Throwable ->
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData1.value = StateData.Error(code, message)
                }
                .collect { data: CallRealData ->
                    getData1.value = StateData.Success(arrayListOf())
                    // 延迟 100ms 后再发布对方账户和结果
                    viewModelScope.launch {
                        delay(100)
                        // Assigned before postValue, so an observer that reads
                        // customerEaseUsername when the pair arrives sees this response's account.
                        customerEaseUsername = data.user_emchat_name
                        callRealLiveData.postValue(type to data)
                    }
                }
        }
    }
    /**
     * Follows the same pattern, publishing the single QRInfoData to qrInfo.
     */
    fun getQRInfo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "/user/nickname"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<QRInfoData>() {})
            flow { emit(await.await()) }
                .onStart { qrInfo.value = StateData.Loading }
                .catch { e: Throwable ->
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    qrInfo.value = StateData.Error(code, message)
                }
                .collect { data: QRInfoData ->
                    qrInfo.value = StateData.Success(data)
                }
        }
    }

    /**
     * Only updateVideoUri writes this, and it stays null until the first call, so readers of
     * videoUri must handle null.
     */
    private var _videoUri:Uri? = null
    val videoUri get() = _videoUri
    fun updateVideoUri(uri:Uri){
        _videoUri = uri
    }

    val _submitRealLiveData = MutableLiveData<StateData<Any>>()
    fun submitReal(vararg params: Pair<String, Any?>) {
        // Launched in viewModelScope rather than rxLifeScope, but it maps states the same way,
        // with the parsed body kept as an untyped Any.
        viewModelScope.launch {
            val url = "match/submitRealAuth"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { _submitRealLiveData.value = StateData.Loading }
                .catch { e: Throwable ->
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    _submitRealLiveData.value = StateData.Error(code, message)
                }
                .collect { data: Any ->
                    _submitRealLiveData.value = StateData.Success(data)
                }
        }
    }
}
