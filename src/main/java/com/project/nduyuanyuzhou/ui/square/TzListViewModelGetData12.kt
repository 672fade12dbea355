/*
 * Posts the params as a form to /Article/get_article_nums, parses the reply as FjBeanX and moves
 * getData12 to Loading, then to Success or Error. The request is awaited inside a cold flow, so it
 * starts only when collect runs and after onStart.
 */
package com.project.nduyuanyuzhou.ui.square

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

suspend fun TzListViewModel.getData12Request(params: Array<out Pair<String, Any?>>) {
    val request = RxHttp.postForm("/Article/get_article_nums")
        .addAll(params.toMap())
    val await = request.toParser(object : ResponseParser<FjBeanX>() {})
    flow { emit(await.await()) }
        .onStart { getData12.value = StateData.Loading }
        .catch { e ->
            // 统一错误处理
            val msg = e.msg
            val code = e.code
            // Only the fixed parse-failure message is logged, tagged with the endpoint; every
            // caught throwable still becomes Error with its code and message.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "/Article/get_article_nums")
            }
            getData12.value = StateData.Error(code, msg)
        }
        .collect {
            // 统一成功处理
            getData12.value = StateData.Success(it)
        }
}
