/*
 * Posts the given pairs as form fields to the user-block endpoint and tracks the call in getData9.
 * The request is awaited only when the flow is collected, so getData9 becomes Loading, then
 * Success with the parsed body or Error with the exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

suspend fun RecommendViewModel.userBlockRequest(
    vararg params: Pair<String, Any?>,
) {
    val url = "Article/user_block"
    // toMap keeps the last value when a key is repeated.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getData9.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Only this one parse-failure message also logs the URL, and every error still sets
            // Error.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            getData9.value = StateData.Error(code, msg)
        }
        .collect { getData9.value = StateData.Success(it) }
}
