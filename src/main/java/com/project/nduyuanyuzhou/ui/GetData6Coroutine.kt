/*
 * Posts the pairs as a form to Article/get_amount and moves getData6 through Loading, then Success
 * or Error. onStart sets Loading, the flow body emits the awaited list, catch hands failures to
 * GetData6Error, and GetData6Collector stores the result.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetData6Coroutine(val prams: Array<out Pair<String, *>>, val viewModel: MainViewModel) {
    suspend fun run() {
        val url = "Article/get_amount"
        // prams.toMap keeps the last value when a key repeats.
        val await = RxHttp.postForm(url).addAll(prams.toMap())
            .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
        val flow = flow<ArrayList<DsBean>> {
            // 发起网络请求，并将数据通过emit发送
            emit(await.await())
        }.onStart {
            // 请求开始时设置加载状态
            viewModel.getData6.value = StateData.Loading
        }.catch {
            // 捕获请求或数据解析过程中发生的异常
            GetData6Error(url, viewModel)(this, it)
        }
        // The flow is cold, so the request is awaited only once this collect starts.
        flow.collect(GetData6Collector(viewModel))
    }
}
