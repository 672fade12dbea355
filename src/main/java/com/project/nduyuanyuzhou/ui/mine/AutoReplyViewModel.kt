/*
 * Sends two kinds of auto-reply requests to the server, each launched in rxLifeScope. Each method
 * builds a form POST from the caller's vararg pairs and wraps the awaited response in a flow. It
 * reports Loading, then Error or Success, through its own LiveData. setReplyWay reports back the
 * caller's "position" value instead of the response body. getReplyWay also stores the response
 * content in shared preferences under "isReply".
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.SPUtils
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AutoReplyData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @description 自动回复
 **/
class AutoReplyViewModel : BaseViewModel() {


    private val _setReplyWayLiveData = MutableLiveData<StateData<Int>>()
    val setReplyWayLiveData: LiveData<StateData<Int>>
        get() = _setReplyWayLiveData

    /**
     * 设置回复方式
     */

    fun setReplyWay(vararg pair: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("user/reply")
                .addAll(pair.toMap()) //添加请求参数
                .toParser(object : ResponseParser<Any>() {})
            // The request runs only when the flow emits, so onStart posts Loading before the
            // network call, and any error thrown by await reaches catch.
            flow { emit(await.await()) }
                .onStart {
                    _setReplyWayLiveData.value = StateData.Loading
                }.catch {
                    // Only the fixed parse-failure message is logged, but every error still
                    // reaches the LiveData as Error with its code and message.
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "user/reply")
                    }
                    _setReplyWayLiveData.value = StateData.Error(it.code, it.msg)
                }.collect {
                    // Callers must pass a "position" pair holding an Int, or this cast throws, and
                    // the catch above does not handle exceptions raised inside collect.
                    val position = pair.toMap()["position"] as Int
                    _setReplyWayLiveData.value = StateData.Success(position)
                }
        }
    }

    private val _replyWayLiveData = MutableLiveData<StateData<AutoReplyData>>()
    val replyWayLiveData: LiveData<StateData<AutoReplyData>>
        get() = _replyWayLiveData

    /**
     * 获取回复方式
     */
    fun getReplyWay(vararg pair: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("user/reply_info")
                .addAll(pair.toMap()) //添加请求参数
                .toParser(object : ResponseParser<AutoReplyData>() {})
            flow { emit(await.await()) }
                .onStart {
                    _replyWayLiveData.value = StateData.Loading
                }.catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "user/reply_info")
                    }
                    _replyWayLiveData.value = StateData.Error(it.code, it.msg)
                }.collect {
                    SPUtils.getInstance().put("isReply", it.content)
                    _replyWayLiveData.value = StateData.Success(it)
                }
        }
    }
}
