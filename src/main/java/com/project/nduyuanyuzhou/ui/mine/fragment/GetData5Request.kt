/*
 * Posts the given pairs as a form to Article/user_follow and reflects the call in getData5:
 * Loading first, then Success with the parsed body or Error with the failure's code and message.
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

suspend fun MyReleaseViewModel.getData5Request(vararg pairs: Pair<String, Any?>) {
    // If a key repeats, toMap keeps only its last value, so only that value is sent.
    val await = RxHttp.postForm("Article/user_follow")
        .addAll(pairs.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData5.value = StateData.Loading
    }.catch {
        val msg = it.msg
        val code = it.code
        // Log the endpoint when the response body could not be parsed
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/user_follow")
        }
        getData5.value = StateData.Error(code, msg)
    }.collect {
        getData5.value = StateData.Success(it)
    }
}
