/*
 * Posts a form to Article/get_amount, parses the reply as a list of DsBean, and mirrors its
 * lifecycle into a view model's getData6 property as StateData. Both functions emit the awaited
 * result through a single-value flow. Loading is written when collection starts, a thrown failure
 * becomes Error with its code and message, and a parsed list becomes Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun TzListViewModel.getData6Request(
    vararg params: Pair<String, Any?>
) {
    val url = "Article/get_amount"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
    // Calling await() inside the flow body lets catch see request and parse failures, while
    // exceptions thrown later in collect bypass that catch.
    flow { emit(await.await()) }
        .onStart { getData6.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Log the endpoint when the response body could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            // Runs for every failure, whether or not the message matched and was logged.
            getData6.value = StateData.Error(code, msg)
        }
        .collect {
            getData6.value = StateData.Success(it)
        }
}

internal suspend fun audienceCountRequest(
    params: Array<out Pair<String, Any?>>,
    viewModel: TzListViewModel2
) {
    // Sends the same request as getData6Request, taking the view model as a parameter instead of a
    // receiver.
    val await = RxHttp.postForm("Article/get_amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
    // Publishes loading, error and result states of the request to getData6
    flow {
        emit(await.await())
    }.onStart {
        viewModel.getData6.value= StateData.Loading
    }.catch {
        val message = it.msg
        val code = it.code
        if (message == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/get_amount")
        }
        viewModel.getData6.value  = StateData.Error(code, message)
    }.collect {
        viewModel.getData6.value = StateData.Success(it)
    }
}
