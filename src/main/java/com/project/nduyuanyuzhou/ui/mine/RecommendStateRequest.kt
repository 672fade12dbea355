/*
 * Posts the recommend-state form from a YsGlViewModel and reports its progress through getData2:
 * Loading when collection starts, then Success with the parsed body, or Error with the failure's
 * code and message.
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
 * Params become a map, so if a key appears twice, the later pair wins.
 */
suspend fun YsGlViewModel.requestRecommendState(vararg params: Pair<String, String?>) {
    val url = "/User/recommend_state"
    // This only builds the call, and the request is sent when await() runs inside the flow, after
    // onStart has set Loading.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getData2.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Log the endpoint when the response could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            getData2.value = StateData.Error(code, msg)
        }
        .collect { getData2.value = StateData.Success(it) }
}
