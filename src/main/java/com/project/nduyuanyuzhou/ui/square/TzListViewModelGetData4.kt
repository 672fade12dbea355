/*
 * Wraps a form POST to any URL in a cold flow that sets model.getData4 to Loading on start and to
 * Error on failure; Success is never set here, so the collector receives the parsed body and
 * decides what to store.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Builds the request flow for getData4; the caller collects it.
fun requestFlow(
    url: String,
    params: Array<Pair<String, Any>>,
    model: TzListViewModel
): Flow<Any> {
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    return flow { emit(await.await()) }
        .onStart { model.getData4.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Failures with this exact message are logged with the URL that failed; afterwards the
            // flow completes without emitting.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            model.getData4.value = StateData.Error(code, msg)
        }
}
