/*
 * Posts the params as a form to Article/comment_list and publishes the outcome through getData2:
 * Loading when collection starts, then Success with the parsed list, or Error carrying the
 * failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SquareDetailViewModel.requestData2(
    params: Array<Pair<String, Any>>,
) {
    val url = "Article/comment_list"
    // Duplicate keys in params collapse in toMap, with the last pair winning; the request is sent
    // only when await() runs inside the flow.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<PlBean>>() {})
    flow { emit(await.await()) }
        .onStart { getData2.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Parse failures are logged with the requested url
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            getData2.value = StateData.Error(code, msg)
        }
        .collect { data ->
            getData2.value = StateData.Success(data)
        }
}
