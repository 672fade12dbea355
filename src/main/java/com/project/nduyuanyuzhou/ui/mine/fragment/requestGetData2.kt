/*
 * Sends the given pairs as a form post to Article/like and reports progress through the model's
 * getData2 state. The flow sets Loading when collection starts. It then sets Success with the
 * response, or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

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

suspend fun MyForwardViewModel.requestGetData2(vararg params: Pair<String, Any>) {
    // If a key appears twice in params, toMap keeps the later value, so ("id", 1), ("id", 2) sends
    // id=2.
    val await = RxHttp.postForm("Article/like")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        // The response is awaited here, inside the flow, so any failure reaches the catch below.
        emit(await.await())
    }.onStart {
            this@requestGetData2.getData2.value = StateData.Loading
    }.catch { e ->
            val msg = e.msg
            val code = e.code
            // Only this exact parse-failure message is logged, tagged with the endpoint path.
            if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99","Article/like")
            this@requestGetData2.getData2.value = StateData.Error(code, msg)
    }.collect {
            this@requestGetData2.getData2.value = StateData.Success(it)
    }
}
