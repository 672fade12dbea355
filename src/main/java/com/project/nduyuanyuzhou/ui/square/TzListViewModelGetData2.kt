/*
 * Helpers for the getData2 state of TzListViewModel: emit an awaited result into a flow, set
 * Loading, or turn a throwable into Error. requestLike posts params to Article/like and sets
 * getData2 to Loading, then to Success or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await
import com.dorromex.libs.net.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Suspends until the response arrives and forwards it downstream, so an exception from await()
 * reaches the flow's catch operator.
 */
suspend fun FlowCollector<Any>.emitAwaitResult(await: Await<Any>) {
    emit(await.await())
}

suspend fun TzListViewModel.showGetData2Loading() {
    getData2.value = StateData.Loading
}

fun TzListViewModel.showGetData2Error(e: Throwable, url: String) {
    val msg = e.msg
    val code = e.code
    // Only a parse failure is logged, with url as the message; getData2 is set to Error for every
    // throwable.
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData2.value = StateData.Error(code, msg)
}

suspend fun requestLike(params: Array<Pair<String, Any>>, model: TzListViewModel){
    val request = RxHttp.postForm("Article/like")
            .addAll(params.toMap())
    val mData = request.toParser(object : ResponseParser<Any>() {})
    flow {
        // Awaiting here makes the request run after onStart and sends failures to catch; catch
        // sees only upstream errors, not errors thrown in collect.
        val data = mData.await()
        emit(data)
    }
            .onStart { model.getData2.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/like")
                }
                model.getData2.value = StateData.Error(code, msg)
            }
            .collect {
                model.getData2.value = StateData.Success(it)
            }
}
