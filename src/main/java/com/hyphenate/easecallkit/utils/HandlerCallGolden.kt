/*
 * Singleton coroutine scope on the IO dispatcher that reports call events through two LiveData
 * streams and posts call bookkeeping requests to a match API. sendShow and sendHangup push values
 * that observers of the public streams receive on the main thread. handlerCallGolden works only
 * for gender 1, keeps two log ids in shared preferences from one request to the next, and signals
 * a hangup when the returned seconds are zero or less. reQueue and noAnswer only log a failed
 * request and ignore the response. release resets both streams with setValue, so it must run on
 * the main thread.
 */
package com.hyphenate.easecallkit.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easecallkit.base.EaseCallType
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.utils.ext.mvi.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object HandlerCallGolden : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val _showLiveData = MutableLiveData<Int>()
    val showLiveData = _showLiveData.asLiveData()

    private val _hangupLiveData = MutableLiveData<String>()
    val hangupLiveData = _hangupLiveData.asLiveData()


    /**
     * postValue is safe from any thread, but if several values arrive before the main thread runs,
     * observers see only the last one.
     */
    fun sendShow(type:Int){
        _showLiveData.postValue(type)
    }

    fun sendHangup(second:String){
        _hangupLiveData.postValue(second)
    }

    fun reQueue(gender:Int,callType: EaseCallType){
        // Only callers with gender other than 1 are put back into the queue
        if(gender==1){
            return
        }
        // The request runs in a new scope on each call rather than in this object's own context.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch {
            // A voice call sends 1; every other call type sends 2.
            val type = if(callType==EaseCallType.SINGLE_VOICE_CALL){
                1
            } else{
                2
            }
            val await = RxHttp.postForm("%s%s".format("http://app.example/api/", "match/reQueue"))
                .add("user_emchat_name", EMClient.getInstance().currentUser)
                .add("type", type)
                .toParser(object : ResponseParser<Any>() {})
            // Wrapping the suspending await in a flow lets catch log a failed request instead of
            // throwing it out of the coroutine.
            flow { emit(await.await()) }
                .catch {
                    Log.d("handlerCallGolden", "match/reQueue调用接口失败: ${it.message}")
                }
                .collectLatest {
                }
        }
    }

    fun handlerCallGolden(gender:Int,callType: EaseCallType,username:String,chargeType:Int){
        if(gender!=1){
            return
        }
        launch {
            val type = if(callType==EaseCallType.SINGLE_VOICE_CALL){
                1
            } else{
                2
            }
            // A missing id is sent as an empty string.
            val boyLogId = SPUtils.getInstance().getString("boyLogId") ?:""
            val girlLogId = SPUtils.getInstance().getString("girlLogId") ?:""

            val await = RxHttp.postForm("%s%s".format("http://app.example/api/", "match/goldenBeanBoy"))
                .add("type",type)
                .add("user_emchat_name",username)
                .add("chargeType",chargeType)
                .add("boyLogId",boyLogId)
                .add("girlLogId",girlLogId)
                .toParser(object : ResponseParser<GoldenBeanBoyData>() {})
            flow { emit(await.await()) }
                .catch {
                    Log.d("handlerCallGolden", "${gender}调用接口失败: ${it.message}")
                }
                .collectLatest {
                    Log.d("handlerCallGolden", "${gender}调用接口成功: ${it}")
                    // The returned ids are stored so the next request sends them back.
                    SPUtils.getInstance().put("boyLogId",it.boyLogId)
                    SPUtils.getInstance().put("girlLogId",it.girlLogId)
                    // No remaining seconds: hang up the call
                    if((it.second.toLongOrNull() ?:0L)<=0L){
                        // For example, "0", "-5" or an unparseable value such as "abc" counts as 0
                        // and hangs up, while "30" does not.
                        sendHangup(it.second)
                    }
                }
        }
    }

    fun noAnswer(username:String){
        launch {
            val await = RxHttp.postForm("http://app.example/api//match/noAnswer")
                .add("user_emchat_name",username)
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .catch {
                    Log.d("handlerCallGolden", "无应答调用接口失败: ${it.message}")
                }
                .collectLatest {

                }
        }
    }

    fun release(){
        // -1 and the empty string act as reset values for observers.
        _showLiveData.value = -1
        _hangupLiveData.value = ""
    }

}
