/*
 * Posts the caller's pairs as form fields to the gold-amount endpoint and publishes the result
 * through getData33. The state goes to Loading when collection starts, then to Success with the
 * parsed list, or to Error with the throwable's code and message.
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

internal suspend fun RecommendViewModel.getData33Body(p: Array<out Pair<String, Any?>>) {
    // toMap keeps the last value for a repeated key, so duplicate pairs in p collapse before being
    // sent.
    val await = RxHttp.postForm("/Article/gold_amount")
        .addAll(p.toMap())
        .toParser(object : ResponseParser<ArrayList<Any>>() {})
    // The request runs only when this flow is collected, which happens after onStart has set
    // Loading.
    flow { emit(await.await()) }
        .onStart { getData33.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Log the request path when the response could not be parsed
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "/Article/gold_amount")
            }
            getData33.value = StateData.Error(code, msg)
        }
        .collect { getData33.value = StateData.Success(it) }
}
