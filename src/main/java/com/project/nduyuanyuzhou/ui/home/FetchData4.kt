/*
 * Runs one form POST and mirrors it into getData4 as StateData: Loading first, then Success with
 * the parsed body or Error carrying the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.home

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

// Posts the params to Article/amount and publishes loading, result or error state to getData4
suspend fun NearbyDynamicsViewModel.`fetchData4`(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("Article/amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // The flow emits once, so collect sets Success at most once.
    flow {
        emit(await.await())
    }.onStart {
        getData4.value = StateData.Loading
    }.catch {
        val errorMessage = it.msg
        val errorCode = it.code
        // Only this exact message text is additionally logged, tagged with the endpoint.
        if (errorMessage == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/amount")
        }
        getData4.value = StateData.Error(errorCode, errorMessage)
    }.collect {
        getData4.value = StateData.Success(it)
    }
}
