/*
 * Runs the same request-to-state sequence for the Article/amount endpoint, with an untyped result.
 * Loading, Success or Error is written to getData4.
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

internal suspend fun RecommendViewModel.getData4Body(p: Array<out Pair<String, Any?>>) {
    // With duplicate keys in p, the last pair wins.
    val await = RxHttp.postForm("Article/amount")
        .addAll(p.toMap())
        .toParser<Any>(object : ResponseParser<Any>() {})
    // A failure while awaiting the response ends up in catch as an Error state instead of escaping
    // this suspend function.
    flow { emit(await.await()) }
        .onStart { getData4.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Log the request path when the response could not be parsed
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/amount")
            }
            getData4.value = StateData.Error(code, msg)
        }
        .collect { getData4.value = StateData.Success(it) }
}
