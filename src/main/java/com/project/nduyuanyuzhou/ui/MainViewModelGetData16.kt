/*
 * Requests a TsBean from /User/gold_ad_amount and mirrors the outcome into the model's getData16
 * state as Loading, then Success or Error.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.TsBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

private suspend fun MainViewModel.getData16(params: Array<out Pair<String, Any?>>) {
    val url = "/User/gold_ad_amount"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<TsBean>() {})
    flow { emit(await.await()) }
        .onStart { getData16.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Log the url when the response could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            // Upstream failures, including the request's own, end up here, so the state becomes
            // Error and no Success follows.
            getData16.value = StateData.Error(code, msg)
        }
        .collect { getData16.value = StateData.Success(it) }
}

/**
 * Internal entry point for the private extension; it suspends until the flow completes and the
 * state is final.
 */
internal suspend fun getData16Request(params: Array<out Pair<String, Any?>>, model: MainViewModel) = model.getData16(params)
