/*
 * Posts the params as a form to Article/like and publishes the outcome through model.getData2. It
 * sets Loading when the flow starts, then Success with the parsed body or Error with the
 * throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class MyReleaseGetData2Block(
    private val params: Array<out Pair<String, Any?>>,
    private val model: MyReleaseViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postForm("Article/like")
            .addAll(params.toMap())
        val await = request.toParser(object : ResponseParser<Any>() {})
        flow {
            // await() runs inside the flow block, so a request or parse failure reaches catch
            // below rather than escaping invoke.
            emit(await.await())
        }
            .onStart { model.getData2.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Only this exact message string also logs the endpoint under the request99 tag,
                // and every failure still becomes an Error state.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/like")
                }
                model.getData2.value = StateData.Error(code, msg)
            }
            .collect { model.getData2.value = StateData.Success(it) }
    }
}
