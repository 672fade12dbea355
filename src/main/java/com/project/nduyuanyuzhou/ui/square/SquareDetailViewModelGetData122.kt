/*
 * Posts form fields to /Article/get_article_nums, parses the body as FjBeanX and publishes the
 * progress through getData122 as StateData. The three helpers hold the emit, start and catch
 * stages separately. requestData122 repeats those stages inline instead of calling them: Loading
 * first, then Success with the parsed bean or Error with code and msg.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await
import com.dorromex.libs.net.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Flow body: awaits the request result and emits it downstream
 suspend fun SquareDetailViewModel.getData122Block(collector: FlowCollector<FjBeanX>, await: Await<FjBeanX>) {
    // Suspends until the response is parsed, then emits exactly one value.
    collector.emit(await.await())

}
 suspend fun SquareDetailViewModel.getData122Start() {
    getData122.value = StateData.Loading

}
/**
 * url is used only for the log line; the stored Error carries just code and msg.
 */
suspend fun SquareDetailViewModel.getData122Catch(e: Throwable, url: String) {
    val msg = e.msg
    val code = e.code
    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", url)
    getData122.value = StateData.Error(code, msg)

}

internal suspend fun SquareDetailViewModel.requestData122(
    params: Array<Pair<String, Any>>,
) {
    val url = "/Article/get_article_nums"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<FjBeanX>() {})
    // The flow is cold, so the request is awaited only once collect runs, which comes after
    // onStart has set Loading.
    flow { emit(await.await()) }
        .onStart { getData122.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Parse failures are logged with the requested url
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            // Error replaces Loading, so observers never see both states stuck together; no
            // Success follows a caught failure.
            getData122.value = StateData.Error(code, msg)
        }
        .collect { data ->
            getData122.value = StateData.Success(data)
        }
}
