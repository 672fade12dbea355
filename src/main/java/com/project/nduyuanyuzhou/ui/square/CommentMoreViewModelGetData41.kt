/*
 * Posts the given params as a form to /Article/gold_amount and reports the result through
 * viewModel.getData41. Within load, onStart marks Loading before await runs, catch turns an
 * upstream failure into Error with the exception's code and message, and collect stores Success
 * with the body.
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

internal class CommentMoreViewModelGetData41(
    private val viewModel: CommentMoreViewModel,
    private val params: Array<out Pair<String, Any>>
) {

    suspend fun load() {
        val url = "/Article/gold_amount"
        val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        // await is called inside the flow block so its exceptions reach catch instead of escaping
        // load.
        flow { emit(await.await()) }
            .onStart { viewModel.getData41.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                // Log the url when the response body could not be parsed
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    // Only this one message is logged; every other failure goes straight to Error.
                    Log.e("request99", url)
                }
                viewModel.getData41.value = StateData.Error(code, msg)
            }
            .collect { viewModel.getData41.value = StateData.Success(it) }
    }
}
