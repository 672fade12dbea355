/*
 * Posts the given pairs as a form to Article/user_block, parses the reply without a fixed type and
 * reports Loading, then Success or Error, through getData9.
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

suspend fun SquareDetailViewModel2.requestUserBlock(
    vararg params: Pair<String, Any>,
) {
    val await = RxHttp.postForm("Article/user_block")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart {
            getData9.value = StateData.Loading
        }
        .catch {
            val msg = it.msg
            val code = it.code
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/user_block")
            }
            getData9.value = StateData.Error(code, msg)
        }
        .collect {
            getData9.value = StateData.Success(it)
        }
}
