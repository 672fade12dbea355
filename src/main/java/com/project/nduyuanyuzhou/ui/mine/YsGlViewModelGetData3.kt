/*
 * Posts the given params as a form to /User/friend_state and mirrors the call's progress in
 * getData3: Loading when collection starts, Success with the parsed body, or Error with the
 * throwable's code and msg.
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

internal suspend fun YsGlViewModel.getData3Request(params: Array<out Pair<String, String>>) {
    // Building the request sends nothing yet; the call runs at await() inside the flow, so Loading
    // is set first.
    val await = RxHttp.postForm("/User/friend_state")
        .addAll(params.toMap())
        .toParser<Any>(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }
        .onStart {
            getData3.value = StateData.Loading
        }
        .catch { throwable ->
            val msg = throwable.msg
            val code = throwable.code
            // Only this exact message text adds a log line naming the endpoint; every failure
            // still ends in Error.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "/User/friend_state")
            }
            getData3.value = StateData.Error(code, msg)
        }
        .collect {
            getData3.value = StateData.Success(it)
        }
}
