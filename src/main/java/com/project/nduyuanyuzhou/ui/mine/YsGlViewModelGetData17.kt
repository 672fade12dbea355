/*
 * Same Loading, Success and Error flow as the User/mine request, but it posts to /User/user_match,
 * parses a PpBeanX and writes to the view model's getData17 state. Form values may be of any type
 * rather than only strings. The call is made by await() inside the flow when collection starts.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Params are Pair<String, Any>, so numbers and other non-string values can be passed; with
 * duplicate keys, the last pair wins in toMap.
 */
internal suspend fun YsGlViewModel.getData17Request(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("/User/user_match")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<PpBeanX>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData17.value = StateData.Loading
    }.catch { e ->
        val msg = e.getMsg()
        val errorCode = e.getCode()
        // Log the request URL when the response could not be parsed
        if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
            Log.e("request99", "/User/user_match")
        }
        // Reached for any exception thrown upstream, whether or not the parse-failure log above
        // fired.
        getData17.value = StateData.Error(errorCode, msg)
    }.collect {
        getData17.value = StateData.Success(it)
    }
}
