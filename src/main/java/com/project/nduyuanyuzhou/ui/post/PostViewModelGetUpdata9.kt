/*
 * Posts the given form parameters to Article/user_level and reports progress through getUpdata9:
 * first Loading, then Success with the parsed body or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun PostViewModel.getUpdata9Request(vararg params: Pair<String, Any>) {
    // If two pairs in params share a key, the later pair wins.
    val await = RxHttp.postForm("Article/user_level")
        .addAll(mapOf(*params))//所有请求参数
        .toParser(object : ResponseParser<Any>() {})//数据解析器
    flow { emit(await.await()) } //网络请求
        .onStart { getUpdata9.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // Only this one parse-failure message is logged, tagged with the endpoint path.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/user_level")
            }
            getUpdata9.value = StateData.Error(code, msg)
        }
        .collect { getUpdata9.value = StateData.Success(it) }
}
