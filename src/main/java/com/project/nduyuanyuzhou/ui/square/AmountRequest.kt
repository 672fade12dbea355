/*
 * Posts the given pairs as form fields to Article/amount and mirrors the request's lifecycle into
 * getData4. The flow sets Loading when collection starts, then sets Success with the parsed body,
 * or Error with the code and message read from the thrown exception.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SquareDetailViewModel.amountRequest(vararg params: Pair<String, Any?>) {
    val await = RxHttp.postForm("Article/amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData4.value = StateData.Loading
    }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
            Log.e("request99", "Article/amount")
        }
        getData4.value = StateData.Error(code, msg)
    }.collect {
        getData4.value = StateData.Success(it)
    }
}
