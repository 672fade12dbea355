/*
 * Follows the same request-to-state path as getData7, but posts to Article/user_block and parses
 * with SquareDetailGetData9Parser, whose result type is Any, so getData9 receives an untyped value
 * in Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *  对应功能请求扩展
 *  url: Article/user_block
 *  params：参数键值对
 *  结果写入 getData9
 */
internal suspend fun SquareDetailViewModel.getData9(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("Article/user_block")
        .addAll(params.toMap())
        .toParser(SquareDetailGetData9Parser())
    flow { emit(await.await()) }
        .onStart { getData9.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // 解析失败时记录出错的接口地址
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/user_block")
            }
            // The parse-failure case and every other error both end here with the exception's code
            // and message; the log call above only adds a trace.
            getData9.value = StateData.Error(code, msg)
        }
        .collect { getData9.value = StateData.Success(it) }
}
