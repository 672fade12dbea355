/*
 * Posts the given pairs as a form to the "Index/module_like" endpoint and reports progress through
 * getData44: Loading when collection starts, then Success with the parsed body or Error carrying
 * the failure's code and message.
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

internal suspend fun SquareDetailViewModel2.requestData44(vararg params: Pair<String, Any?>) {
    val url = "Index/module_like"
    // If params repeat a key, toMap keeps only the last value.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // The request is sent only inside this flow block, so Loading is always set before it goes
    // out.
    flow { emit(await.await()) }
        .onStart { getData44.value = StateData.Loading }
        .catch {
            if (it.msg=="数据解析失败,请检查数据是否正确"){
                Log.e("request99", url)
            }
            getData44.value = StateData.Error(it.code, it.msg)
        }
        .collect { getData44.value = StateData.Success(it) }
}
