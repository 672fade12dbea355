/*
 * Submits real-auth form data and reports the outcome through the view model's _submitRealLiveData
 * as StateData: Loading on start, Error with code and message on failure, and Success with the
 * parsed body.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MainViewModel.submitRealBody(vararg params: Pair<String, Any?>) {
    // The pairs become form fields; with duplicate keys, toMap keeps the last value.
    val await = RxHttp.postForm("match/submitRealAuth")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        // The request runs only when collect starts the flow, so onStart sets Loading before it is
        // sent.
        emit(await.await())
    }.onStart {
        _submitRealLiveData.value = StateData.Loading
    }.catch {
        val msg = it.msg
        val code = it.code
        // Only this one parse-failure message is also logged, together with the endpoint.
        if (msg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99","match/submitRealAuth")
        }
        _submitRealLiveData.value = StateData.Error(code, msg)
    }.collect {
        _submitRealLiveData.value = StateData.Success(it)
    }
}
