/*
 * Sends the given pairs as a form POST to Article/del_comment and reports the outcome through
 * getData12. One cold flow wraps the single awaited request. onStart sets Loading first, catch
 * turns any failure into Error with the exception's code and message, and the collector stores the
 * parsed body as Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

 /**
  * Keys repeated in params collapse in toMap, so the last pair for each key is sent.
  */
 suspend fun CommentMoreViewModel.requestGetData12(vararg params: Pair<String, Any?> ) {
    val url = "Article/del_comment"
    val await: Await<Any> = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getData12.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Parse failures also log the request url
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            getData12.value = StateData.Error(code, msg)
        }
        .collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                getData12.value = StateData.Success(value)
            }
        })
}
