/*
 * Posts the given pairs as a form to Article/del and publishes its progress to getData7: Loading,
 * then either Success carrying the parsed body or Error carrying the failure's code and message.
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

suspend fun MyReleaseViewModel.getData7Request(vararg pairs: Pair<String, Any?>) {
    // Pairs with a duplicate key collapse to the last one when converted by toMap.
    val await = RxHttp.postForm("Article/del")
        .addAll(pairs.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        // This is set before the await in the flow body, so Loading always comes before the
        // result.
        getData7.value = StateData.Loading
    }.catch {
        val msg = it.msg
        val code = it.code
        // Log the endpoint when the response body could not be parsed
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/del")
        }
        getData7.value = StateData.Error(code, msg)
    }.collect {
        getData7.value = StateData.Success(it)
    }
}
