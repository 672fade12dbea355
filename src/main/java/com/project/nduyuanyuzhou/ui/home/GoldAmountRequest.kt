/*
 * Posts a form request to the gold amount endpoint and mirrors its progress in getData33: Loading
 * when collection starts, Success with the parsed list, or Error with the failure's code and
 * message.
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

suspend fun NearbyDynamicsViewModel.requestGoldAmount(params: Array<Pair<String, Any>>) {
    val request = RxHttp.postForm("/Article/gold_amount")
        .addAll(params.toMap())

    val await = request.toParser(object : ResponseParser<ArrayList<Any>>() {})
    // Nothing is sent until collect runs, because a flow body is cold; collect also suspends the
    // caller until the request ends.
    flow { emit(await.await()) }
        .onStart { getData33.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Logs the url when the response could not be parsed
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "/Article/gold_amount")
            }
            getData33.value = StateData.Error(code, msg)
        }
        .collect { getData33.value = StateData.Success(it) }
}
