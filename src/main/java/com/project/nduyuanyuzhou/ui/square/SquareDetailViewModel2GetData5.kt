/*
 * Sends the given pairs as a form post to "Article/user_follow" and mirrors each stage into
 * getData5, setting Loading first, then Success with the parsed body or Error built from the
 * exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

internal suspend fun SquareDetailViewModel2.requestData5(vararg params: Pair<String, Any?>) {
    val url = "Article/user_follow"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getData5.value = StateData.Loading }
        .catch {
            // Only this exact message logs the endpoint path under tag request99, and Error is
            // still set afterwards.
            if (it.msg=="数据解析失败,请检查数据是否正确"){
                Log.e("request99", url)
            }
            getData5.value = StateData.Error(it.code, it.msg)
        }
        .collect { getData5.value = StateData.Success(it) }
}
