/*
 * Posts the given pairs as form fields and tracks the result in getData45: Loading when collection
 * starts, then Success with the parsed value, or Error with the throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SquareDetailViewModel.requestArticleAmount(
    pairs: Array<out Pair<String, Any?>>
) {
    val url = "Article/amount"
    val await = RxHttp.postForm(url)
        .addAll(pairs.toMap())
        .toParser(Data4Parser())
    // The request is only sent when await() runs inside the flow, so Loading is always set before
    // it.
    flow { emit(await.await()) }
        .onStart { getData45.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // A parse failure logs the request URL for diagnosis
            if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", url)
            getData45.value = StateData.Error(code, msg)
        }
        .collect {
            getData45.value = StateData.Success(it)
        }
}
