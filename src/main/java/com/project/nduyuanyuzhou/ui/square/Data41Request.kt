/*
 * Posts the given params as a form to the gold-amount endpoint and reports the outcome through
 * getData41: Loading when the flow starts, then Success with the parsed body, or Error with the
 * exception's code and message.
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

suspend fun SquareDetailViewModel2.generator41(vararg params: Pair<String, Any?>) {
    val url = "/Article/gold_amount"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { //初始化请求
        // Suspends until the response arrives and is parsed, after onStart has already set
        // Loading.
        emit(await.await())
    }.onStart {  //请求开始
        getData41.value = StateData.Loading
    }.catch {  //异常捕获
        val msg = it.msg
        val code = it.code
        // Only this one parse-failure message also logs the URL.
        if(msg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", url)
        }
        getData41.value = StateData.Error(code, msg)
    }.collect {
        getData41.value = StateData.Success(it)
    }
}
