/*
 * Runs form POST requests for a heart-match screen inside the view model's lifecycle scope and
 * reports each outcome as a StateData on a LiveData. Most streams pair a writable MutableLiveData
 * with a read-only LiveData for observers. Some methods build the request and flow chain inline;
 * others hand their params and this view model to a separate request object. A page counter is
 * kept alongside, and the voice and picture uploads report on the same stream.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.getContext
import com.project.nduyuanyuzhou.bean.MatchResultData
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import selrevio.mybaseproject.net.OssBack
import java.io.File

class HeartMatchViewModel : BaseViewModel() {

    private val _pageLiveData = MutableLiveData<Int>()
    val pageLiveData : LiveData<Int> = _pageLiveData
    /**
     * Reads 1 while the counter has never been set, so the first page is 1 by default.
     */
    val page : Int get() = _pageLiveData.value ?: 1

    /**
     * If the value is still null, plus is skipped and it stays null, so page keeps reading 1;
     * after resetPage (1), one addPage gives 2.
     */
    fun addPage() {_pageLiveData.value = _pageLiveData.value?.plus(1)}
    fun resetPage() {_pageLiveData.value = 1}

    internal val _matchLiveData = MutableLiveData<StateData<List<VoiceMeetData>>>()
    val matchLiveData : LiveData<StateData<List<VoiceMeetData>>> = _matchLiveData

    /**
     * Sends params as a form to /match/chat_beckoning and publishes the parsed list through matchLiveData.
     */
    fun heartMatch(
        vararg params: Pair<String,Any>
    ) {
        // The request object gets the params and this view model, so its result arrives through
        // this view model rather than as a return value.
        rxLifeScope.launch { HeartMatchRequest(params, this@HeartMatchViewModel)() }
    }


    internal val _uploadLiveData = MutableLiveData<StateData<Any>>()
    val uploadLiveData : LiveData<StateData<Any>> = _uploadLiveData

    fun uploadVoice(
        vararg params: Pair<String,Any>
    ) {
        rxLifeScope.launch {
            val url = "/voice/voice"
            // This only builds the awaitable call; the network request runs when the flow below
            // calls await.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // onStart publishes Loading before await runs; a failure skips collect and becomes
            // Error with the exception's code and msg; otherwise the parsed body is published as
            // Success.
            flow { emit(await.await()) }
                .onStart { _uploadLiveData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The response could not be parsed: log the requested url
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    _uploadLiveData.value = StateData.Error(code, msg)
                }
                .collect { _uploadLiveData.value = StateData.Success(it) }
        }
    }

    /**
     * 上传照片：文件先存到对象存储，再把地址交给 match/beckoning_upload
     */
    fun uploadPic(file: File) {
        // Loading is set at once, before the object storage upload starts, on the same stream that
        // uploadVoice uses, so observers cannot tell the two uploads apart.
        _uploadLiveData.value = StateData.Loading
        CosUtils.newInstance(getContext()).putObjectMethod(file.path, object : OssBack {
            override fun onSuccess(url: String) {
                // Only the returned url is forwarded, under the key "url", in a new coroutine
                // started from the upload callback.
                rxLifeScope.launch { UploadVoiceBlock(arrayOf("url" to url), this@HeartMatchViewModel).run() }
            }
        })
    }

    /**
     * Holds the string "0" until it is assigned.
     */
    var reportId : String = "0"

    internal val _isLikeLiveData = MutableLiveData<StateData<MatchResultData>>()
    val isLikeLiveData : LiveData<StateData<MatchResultData>> = _isLikeLiveData

    /**
     * Posts the given params to /match/beckoning_status; the parsed MatchResultData arrives through
     * isLikeLiveData.
     */
    fun isLike(
        vararg params: Pair<String,Any>
    ) {
        rxLifeScope.launch { HeartMatchLikeRequest(params, this@HeartMatchViewModel)() }
    }

    internal val _superLikeLiveData = MutableLiveData<StateData<String>>()
    val superLikeLiveData : LiveData<StateData<String>> = _superLikeLiveData

    fun superLike(
        conversationId: String,
        vararg params: Pair<String,Any>
    ) {
        // arrayOf with the spread operator passes a new array holding the same pairs, together
        // with the conversation id.
        rxLifeScope.launch { superLikeRequest(arrayOf(*params), conversationId) }
    }

    internal val _watchLikeLiveData = MutableLiveData<StateData<Int>>()
    val watchLikeLiveData : LiveData<StateData<Int>> = _watchLikeLiveData

    /**
     * Posts to /Match/lookMeNumber and publishes the returned Int through watchLikeLiveData.
     */
    fun watchNumber(
        vararg params: Pair<String,Any>
    ) {
        rxLifeScope.launch { WatchNumberBlock(params, this@HeartMatchViewModel).run() }
    }

    /**
     * Unlike the other streams, this MutableLiveData is public, so callers outside the view model
     * can also write to it.
     */
    val checkBuyData = MutableLiveData<StateData<Int>>()

    fun checkBuy(
        vararg params: Pair<String,String>
    ) {
        rxLifeScope.launch {
            val url = "/match/isOpenViewed"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Int>() {})
            // Same Loading, Error and Success sequence as uploadVoice, but the body is parsed as
            // an Int.
            flow { emit(await.await()) }
                .onStart { checkBuyData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The response could not be parsed: log the requested url
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    checkBuyData.value = StateData.Error(code, msg)
                }
                .collect { checkBuyData.value = StateData.Success(it) }
        }
    }

}
