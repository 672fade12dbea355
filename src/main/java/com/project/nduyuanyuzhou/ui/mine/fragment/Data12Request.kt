/*
 * Adds a suspend extension to MyForwardViewModel that posts the given form parameters to the
 * article-count endpoint, parses the reply as FjBeanX, and reports progress through getData12:
 * Loading first, then Success with the parsed value, or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyForwardViewModel.getData12Request(vararg params: Pair<String, Any>) {
    // params.toMap() keeps the last value when a key is repeated.
    val await = RxHttp.postForm("/Article/get_article_nums")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<FjBeanX>() {})
    flow {
        // onStart runs before this block, so Loading is set before the awaited call.
        emit(await.await())
    }.onStart {
        getData12.value = StateData.Loading
    }.catch { e ->
        // Log the endpoint when the response could not be parsed
        e.msg.let {
            if (it == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "/Article/get_article_nums")
            }
        }
        getData12.value = StateData.Error(e.code, e.msg)

    }.collect {

        getData12.value = StateData.Success(it)
    }
}
