/*
 * Sends two form POST requests, one to load the automatic reply list and one to delete a reply,
 * and reports each through its own LiveData as StateData. Each call launches a coroutine in
 * rxLifeScope that wraps one awaited RxHttp request in a flow. onStart publishes Loading, catch
 * turns any failure into Error with its code and message, and collect publishes Success. The two
 * calls share no state, so they may run in any order or overlap.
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
import com.project.nduyuanyuzhou.bean.OrderReplyData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OrderReplyViewModel : BaseViewModel() {
    /**
     * Written only inside this class; views observe the read-only orderReplyLiveData below.
     */
    private val _orderReplyLiveData = MutableLiveData<StateData<List<OrderReplyData>>>()
    val orderReplyLiveData: LiveData<StateData<List<OrderReplyData>>> = _orderReplyLiveData

    private val _delReplyLiveData = MutableLiveData<StateData<Int>>()
    val delReplyLiveData: LiveData<StateData<Int>> = _delReplyLiveData

    /**
     * 自动回复列表
     */
    fun getOrderReplyInfo(vararg pair: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "user/automatic_reply_info"
            // The flow emits once, and because catch sits after onStart, a failed request shows
            // Loading and then Error.
            flow {
                // pair.toMap keeps the last value for a repeated key, so ("id" to 1, "id" to 2)
                // sends id=2.
                emit(
                    RxHttp.postForm(url)
                        .addAll(pair.toMap())
                        .toParser(object : ResponseParser<List<OrderReplyData>>() {})
                        .await()
                )
            }.onStart { _orderReplyLiveData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint when the response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    _orderReplyLiveData.value = StateData.Error(code, msg)
                }
                .collect {
                    _orderReplyLiveData.value = StateData.Success(it)
                }
        }
    }

    /**
     * 删除自动回复
     */
    fun delReply(vararg pair: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "user/del_automatic_reply"
            flow {
                emit(
                    RxHttp.postForm(url)
                        .addAll(pair.toMap())
                        .toParser(object : ResponseParser<Any>() {})
                        .await()
                )
            }.onStart { _delReplyLiveData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint when the response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    _delReplyLiveData.value = StateData.Error(code, msg)
                }
                .collect {
                    // Success carries the caller's "position" argument, not the server reply, so
                    // callers must pass it as an Int; e.g. delReply("id" to 7, "position" to 3)
                    // posts both fields and yields Success(3).
                    _delReplyLiveData.value = StateData.Success(pair.toMap()["position"] as Int)
                }
        }
    }

}
