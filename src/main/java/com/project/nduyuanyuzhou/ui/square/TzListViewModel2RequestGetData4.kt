/*
 * Posts the given pairs as form fields to Article/amount and reports the outcome through getData4.
 * onStart sets Loading before the await runs, catch turns any thrown error into Error with its
 * code and message, and collect stores the parsed body as Success.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun TzListViewModel2.requestGetData4(params: Array<Pair<String, Any?>>) {
    val await = RxHttp.postForm("Article/amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getData4.value = com.dorromex.libs.state.StateData.Loading }
        .catch { e ->
            val message = e.msg
            val messageCode = e.code
            // Only that exact message text logs the request path.
            if ("数据解析失败,请检查数据是否正确".equals(message)) {
                android.util.Log.e("request99", "Article/amount")
            }
            getData4.value = com.dorromex.libs.state.StateData.Error(messageCode, message)
        }
        .collect { response ->
            getData4.value = com.dorromex.libs.state.StateData.Success(response)
        }
}
