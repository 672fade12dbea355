/*
 * Sends the caller's pairs as a form POST to "Article/amount", parses the reply as Any and mirrors
 * the outcome into a view model's getData4: Loading at flow start, then Success with the value or
 * Error with the throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg

internal class Data4Request(
    private val params: Array<out Pair<String, Any>>,
    private val viewModel: FollowListViewModel,
) {
    /**
     * Suspends until the request ends; because catch swallows the failure without emitting,
     * collect never runs after an error, so the state ends as Success or Error, never both.
     */
    suspend fun fetch() {
        val param = RxHttp
            .postForm("Article/amount")
            .addAll(params.toMap())

        val await = param.toParser(object : ResponseParser<Any>() {})

        flow { emit(await.await()) }.onStart {
            viewModel.getData4.value = StateData.Loading
        }.catch { e ->
            val errorMsg = e.getMsg()
            val errorCode = e.getCode()

            // Log the endpoint whose response could not be parsed
            if (errorMsg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/amount")
            }

            viewModel.getData4.value = StateData.Error<Any>(errorCode, errorMsg)
        }.collect { value ->
            viewModel.getData4.value = StateData.Success(value)
        }
    }
}

/**
 * Runs the same request and state sequence as Data4Request.fetch, but writes
 * SquareDetailViewModel2's getData4 and accepts null values.
 */
suspend fun SquareDetailViewModel2.generator4(vararg params: Pair<String, Any?>) {
    val url = "Article/amount"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { //初始化请求
        emit(await.await())
    }.onStart {  //请求开始
        getData4.value = StateData.Loading
    }.catch {  //异常捕获
        val msg = it.msg
        val code = it.code
        if(msg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", url)
        }
        getData4.value = StateData.Error(code, msg)
    }.collect {
        getData4.value = StateData.Success(it)
    }
}
