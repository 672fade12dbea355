/*
 * Runs the same Loading, then Success or Error sequence against /User/match_state, publishing each
 * state into getData4 and suspending the caller until the single response is handled.
 */
package com.project.nduyuanyuzhou.ui.mine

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

suspend fun YsGlViewModel.requestGetData4(vararg params: Pair<String, String>) {
    flow<Any> {
        emit(
            RxHttp.postForm("/User/match_state")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
                .await()
        )
    }.onStart {
        // Set before the request is sent, so observers see Loading even when the call fails at
        // once.
        getData4.value = StateData.Loading
    }.catch {
        // A log line naming the endpoint is added only for this exact message; other failures go
        // straight to Error.
        if (it.msg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", "/User/match_state")
        }
        getData4.value = StateData.Error(it.code, it.msg)
    }.collect {
        getData4.value = StateData.Success(it)
    }
}
