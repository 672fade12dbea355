/*
 * Sends the given pairs as a POST form to Article/user_follow and reports progress through
 * getData5 instead of a return value: Loading first, then Success with the parsed body or Error
 * with the failure's code and msg.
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

internal suspend fun SquareDetailViewModel.requestGetData5(vararg params: Pair<String, Any>){
    // If a key repeats in params, toMap keeps only its last value.
    val await = RxHttp.postForm("Article/user_follow")
                    .addAll(params.toMap())
                    .toParser(object : ResponseParser<Any>() {})
    // onStart sets Loading before this block runs, so observers see Loading before the request
    // starts.
    flow { emit(await.await()) }
                    .onStart { getData5.value = StateData.Loading }
                    .catch { e ->
                        // 数据解析失败时打印请求地址
                        if (e.msg == "数据解析失败,请检查数据是否正确") {
                            Log.e("request99", "Article/user_follow")
                        }
                        // The flow then ends without emitting, so Success is not set after an
                        // error.
                        getData5.value = StateData.Error(e.code, e.msg)
                    }
                    .collect {
                        getData5.value = StateData.Success(it)
                    }

}
