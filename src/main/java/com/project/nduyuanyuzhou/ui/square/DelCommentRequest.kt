/*
 * Posts the given pairs as a form to the del_comment endpoint and reports progress on getData12:
 * Loading first, then Success with the parsed body or Error with the exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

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

/**
 * 删除评论
 */
internal suspend fun deleteComment(params: Array<out Pair<String, Any>>, model: SquareDetailViewModel2) {
    // If params repeat a key, toMap keeps only the last pair's value.
    val await = RxHttp.postForm("Article/del_comment")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // The flow is cold, so the request starts only at collect below, and this function suspends
    // until it finishes.
    flow { emit(await.await()) }
        .onStart {
            //这里表示请求开始
            model.getData12.value = StateData.Loading
        }
        .catch { e ->
            //回调异常，e.code 为错误码，e.msg 为错误信息
            val code = e.code
            val msg = e.msg
            if (msg == "数据解析失败,请检查数据是否正确") {
                // 数据解析失败,请检查数据是否正确
                Log.e("request99", "Article/del_comment")
            }
            model.getData12.value = StateData.Error(code, msg)
        }
        .collect {
            //回调成功，it 为成功后回调的数据
            model.getData12.value = StateData.Success(it)
        }
}
