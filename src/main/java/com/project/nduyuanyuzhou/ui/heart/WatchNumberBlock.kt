/*
 * Posts the given form pairs to the look-count endpoint and reports an integer count through the
 * view model's watch-like state. The state goes Loading, then Success with the count, or Error
 * with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class WatchNumberBlock(
    private val params: Array<out Pair<String, Any>>,
    private val viewModel: HeartMatchViewModel
) {
    suspend fun run() {
        // As with toMap generally, a repeated key in params sends only its last value.
        val await = RxHttp.postForm("/Match/lookMeNumber")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Int>() {})
        // Calling await() here defers sending until collection, so catch also covers failures to
        // send or parse.
        flow { emit(await.await()) }
            .onStart { viewModel._watchLikeLiveData.value = StateData.Loading }
            .catch { t ->
                val msg = t.msg
                val code = t.code
                // Log the request URL when the response could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/Match/lookMeNumber")
                }
                viewModel._watchLikeLiveData.value = StateData.Error(code, msg)
            }.collect {
                viewModel._watchLikeLiveData.value = StateData.Success(it)
            }
    }
}
