/*
 * Posts the given form pairs to /User/young_state and mirrors the call's progress in getData34. It
 * sets Loading first, then either Success with the parsed body or Error with the failure's code
 * and message. The caller suspends until this finishes.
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

/**
 * If params repeats a key, only its last value is sent, because the pairs pass through toMap.
 */
suspend fun YsGlViewModel.requestGetData34(vararg params: Pair<String, String>) {
    flow<Any> {
        emit(
            RxHttp.postForm("/User/young_state")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
                .await()
        )
    }.onStart {
        getData34.value = StateData.Loading
    }.catch {
        // Only an error with exactly this message text also logs the endpoint path; Error is set
        // below either way.
        if (it.msg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", "/User/young_state")
        }
        getData34.value = StateData.Error(it.code, it.msg)
    }.collect {
        getData34.value = StateData.Success(it)
    }
}
