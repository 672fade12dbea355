/*
 * Sends the form parameters to the "User/mine" endpoint and reports the outcome through
 * viewModel.getData7 as a StateData sequence. run builds the request, then wraps the suspending
 * await in a flow, so Loading is set before the call, Error is set on any thrown exception, and
 * Success carries the parsed MineBean otherwise.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class Data7Request(
    private val viewModel: TzListViewModel2,
    private vararg val params: Pair<String/*字段名*/, MineBean?/*字段值*/>
) {
    suspend fun run() {

        val url = "User/mine"
        // toMap keeps the last value when two pairs share a field name.
        val await = RxHttp.postForm(url)
            .addAll(params.toMap()) //添加参数
            .toParser(Data7Parser()) //传入解析器Data7Parser

        flow { emit(await.await()) }
            .onStart { viewModel.getData7.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                // Log the url when the response body could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                viewModel.getData7.value = StateData.Error(code, msg)
            }
            .collect { viewModel.getData7.value = StateData.Success(it) }

    }
}
