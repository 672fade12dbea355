/*
 * Sends a form POST to Article/comment with the caller's pairs and reports progress through
 * getData3. It sets Loading on start, then Success holding the parsed result, or Error with the
 * failure's code and message.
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

internal suspend fun SquareDetailViewModel.commentRequest(vararg params: Pair<String, Any?>) {
    val await = RxHttp.postForm("Article/comment")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData3.value = StateData.Loading
    }.catch {
        val msg = it.msg
        val code = it.code
        // Only this one failure message is also logged under the request99 tag, and the Error
        // state is set whether or not it matches.
        if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
            Log.e("request99", "Article/comment")
        }
        getData3.value = StateData.Error(code, msg)
    }.collect {
        getData3.value = StateData.Success(it)
    }
}
