/*
 * Posts params as a form to the comment endpoint and wraps the awaited response in a flow. The
 * flow reports progress through getData3 as Loading, then either Success or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun RecommendViewModel.loadData3(vararg params: Pair<String, Any?>) {
    val url = "Article/comment"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        // Awaiting inside the flow means request failures reach catch and become Error instead of
        // escaping the function.
        emit(await.await())
    }
        .onStart {
            getData3.value = StateData.Loading
        }
        .catch {
            val msg = it.getMsg()
            val code = it.getCode()
            // Only an exact text match logs the url; every failure still ends in the Error state
            // below.
            if (msg == "数据解析失败,请检查数据是否正确") {
                // log which url failed to parse
                Log.e("request99", url)
            }
            getData3.value = StateData.Error(code, msg)
        }.collect {
            getData3.value = StateData.Success(it)
        }
}
