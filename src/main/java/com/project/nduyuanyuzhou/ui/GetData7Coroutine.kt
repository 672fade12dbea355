/*
 * Posts the pairs as a form to User/mine and moves getData7 through Loading, then Success or
 * Error. GetData7Start runs in onStart, GetData7Flow emits the parsed MineBean, GetData7Error
 * handles anything thrown upstream, and GetData7Collector stores the result.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetData7Coroutine(val prams: Array<out Pair<String, MineBean>>, val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.apply {
            val url = "User/mine"
            val await = RxHttp.postForm(url).addAll(prams.toMap()).toParser(GetData7Parser())
            val flow = flow<MineBean> {
                // 发起网络请求，并将数据通过emit发送
                GetData7Flow(await)(this)
            }.onStart {
                // 请求开始时设置加载状态
                GetData7Start(this@GetData7Coroutine.viewModel)(this)
            }.catch {
                // 捕获请求或数据解析过程中发生的异常
                GetData7Error(url, this@GetData7Coroutine.viewModel)(this, it)
            }
            // catch sees only upstream exceptions, not ones thrown by this collector.
            flow.collect(GetData7Collector(this@GetData7Coroutine.viewModel))
        }
    }
}
