/*
 * Posts a form to Article/user_follow and reports progress as StateData on a view model's getData5
 * property. Each function builds the request, then wraps its await() in a one-value cold flow.
 * onStart writes Loading, catch writes Error with the code and msg read from the exception, and
 * collect writes Success with the parsed body.
 */
package com.project.nduyuanyuzhou.ui.square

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
 * Binds the shared response parser to Any and adds no members of its own.
 */
internal class GetData5Parser : ResponseParser<Any>()

internal suspend fun TzListViewModel.getData5Request(
    vararg params: Pair<String, Any?>
) {
    val url = "Article/user_follow"
    /**
     * toMap keeps the last pair when keys repeat, so a duplicate name sends only its final value.
     */
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(GetData5Parser())
    flow { emit(await.await()) }
        .onStart { getData5.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Log the endpoint when the response body could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", url)
            }
            getData5.value = StateData.Error(code, msg)
        }
        .collect {
            getData5.value = StateData.Success(it)
        }
}

internal suspend fun audienceListRequest(
    params: Array<out Pair<String, Any?>>,
    viewModel: TzListViewModel2
) {
    // Sends the same request as getData5Request, but takes the view model as an argument rather
    // than as the receiver.
    val await = RxHttp.postForm("Article/user_follow")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // Publishes loading, error and result states of the request to getData5
    flow {
        emit(await.await())
    }.onStart {
        viewModel.getData5.value= StateData.Loading
    }.catch {
        val message = it.msg
        val code = it.code
        if (message == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/user_follow")
        }
        viewModel.getData5.value  = StateData.Error(code, message)
    }.collect {
        viewModel.getData5.value = StateData.Success(it)
    }
}
