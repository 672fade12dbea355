/*
 * Posts form parameters to Article/ad_reward and reports the call's progress through getData11:
 * Loading on start, then Success with the body or Error with code and message.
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

internal suspend fun SquareDetailViewModel2.requestData11(vararg params: Pair<String, Any>) {
    // toMap keeps only the last value for a repeated key.
    val await = RxHttp.postForm("Article/ad_reward").addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData11.value = StateData.Loading
    }.catch { error ->
        val msg = error.msg
        val code = error.code
        // A parse failure also writes the endpoint path to the log.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/ad_reward")
        }
        getData11.value = StateData.Error(code, msg)
    }.collect {
        getData11.value = StateData.Success(it)
    }
}
