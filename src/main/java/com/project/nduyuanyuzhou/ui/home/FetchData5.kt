/*
 * Runs one form POST and mirrors it into getData5 as StateData: Loading as collection begins, then
 * Success holding the parsed body or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.home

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

// Posts the params to Article/user_follow and publishes loading, result or error state to getData5
suspend fun NearbyDynamicsViewModel.`fetchData5`(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("Article/user_follow")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        // Awaiting here means failures reach the catch below instead of escaping.
        emit(await.await())
    }.onStart {
        getData5.value = StateData.Loading
    }.catch {
        val errorMessage = it.msg
        val errorCode = it.code
        // Only this exact message text also gets logged, tagged with the endpoint path.
        if (errorMessage == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/user_follow")
        }
        getData5.value = StateData.Error(errorCode, errorMessage)
    }.collect {
        getData5.value = StateData.Success(it)
    }
}
