/*
 * Posts the given fields to "Article/user_block" and mirrors the call's progress into
 * viewModel.getData9: Loading first, then either Success with the Data9Parser result or Error
 * carrying the exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class Data9Request(
    private val viewModel: TzListViewModel2,
    private vararg val params: Pair<String/*字段名*/, Any?/*字段值*/>
) {
    suspend fun run() {

        val url = "Article/user_block"
        // Only the request is built here; no network call happens until await runs inside the
        // flow, and duplicate field names keep their last value.
        val await = RxHttp.postForm(url)
            .addAll(params.toMap()) //添加参数
            .toParser(Data9Parser()) //传入解析器Data9Parser

        flow { emit(await.await()) }
            .onStart { viewModel.getData9.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                // Log the url when the response body could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                viewModel.getData9.value = StateData.Error(code, msg)
            }
            .collect { viewModel.getData9.value = StateData.Success(it) }

    }
}
