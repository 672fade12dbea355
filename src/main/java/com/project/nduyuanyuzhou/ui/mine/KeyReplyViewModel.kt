/*
 * Holds the requests behind a keyword auto-reply screen: fetching the reply list, setting the
 * reply mode and deleting a reply. Each public method sends its pairs as a form POST inside
 * rxLifeScope and exposes the outcome through its own LiveData as a StateData. That StateData is
 * first Loading, then Error with the throwable's code and message, or Success. The UI observes the
 * read-only LiveData, while only this class writes the private mutable ones.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.KeyReplyData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class KeyReplyViewModel :BaseViewModel(){
    private val _keyReplyLiveData: MutableLiveData<StateData<List<KeyReplyData>>> = MutableLiveData()
    val keyReplyLiveData: LiveData<StateData<List<KeyReplyData>>> = _keyReplyLiveData
    private val _setReplyWayLiveData: MutableLiveData<StateData<Any>> = MutableLiveData()
    val setReplyWayLiveData: LiveData<StateData<Any>> = _setReplyWayLiveData
    private val _delReplyLiveData: MutableLiveData<StateData<Int>> = MutableLiveData()
    val delReplyLiveData: LiveData<StateData<Int>> = _delReplyLiveData
    /**
     * The pairs become form fields through toMap, so with duplicate keys the last value wins.
     */
    fun getKeyReplyInfo(vararg pair:Pair<String, Any>) {
        rxLifeScope.launch {
            // Building the request does not send it; it is sent by await inside the flow, so
            // onStart has already posted Loading before the network call begins.
            val response = RxHttp.postForm("user/keyword_reply_info")
                .addAll(pair.toMap())
                .toParser(object : ResponseParser<List<KeyReplyData>>() {})

            flow {
                emit(response.await())
            }.onStart {
                _keyReplyLiveData.value = StateData.Loading
            }.catch {
                //设置错误状态
                if(it.msg=="数据解析失败,请检查数据是否正确")Log.e("request99","user/keyword_reply_info")
                _keyReplyLiveData.value = StateData.Error(it.code, it.msg)
            }.collect {
                //设置返回成功状态。
                _keyReplyLiveData.value = StateData.Success(it)
            }
        }
    }

    /**
     * Success carries whatever the parser returned as Any; observers get no typed payload.
     */
    fun setReplyWay(vararg pair:Pair<String, Any>) {
        rxLifeScope.launch {
            val response = RxHttp.postForm("user/reply")
                .addAll(pair.toMap())
                .toParser(object : ResponseParser<Any>() {})

            flow {
                emit(response.await())
            }.onStart {
                _setReplyWayLiveData.value = StateData.Loading
            }.catch {
                if(it.msg=="数据解析失败,请检查数据是否正确")Log.e("request99","user/reply")
                //设置错误状态
                _setReplyWayLiveData.value = StateData.Error(it.code, it.msg)
            }.collect {
                //设置返回成功状态。
                _setReplyWayLiveData.value = StateData.Success(it)
            }
        }
    }

    fun delReply(vararg pair:Pair<String, Any>) {
        rxLifeScope.launch {
            val response = RxHttp.postForm("user/del_keyword_reply")
                .addAll(pair.toMap())
                .toParser(object : ResponseParser<Any>() {})

            flow {
                emit(response.await())
            }.onStart {
                _delReplyLiveData.value = StateData.Loading
            }.catch {
                //设置错误状态
                if(it.msg=="数据解析失败,请检查数据是否正确")Log.e("request99","user/del_keyword_reply")
                _delReplyLiveData.value = StateData.Error(it.code, it.msg)
            }.collect {
                //设置返回成功状态。
                _delReplyLiveData.value = StateData.Success(pair.toMap()["position"] as Int)
            }
        }
    }
}
