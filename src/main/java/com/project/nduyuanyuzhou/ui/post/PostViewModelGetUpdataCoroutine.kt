/*
 * Sends the Article/add form POST built from the given params and runs it as a flow: getUpdata is
 * set to loading, then to success by the collector or to error by the catch handler.
 */
package com.project.nduyuanyuzhou.ui.post

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//========协程请求代码=========
class PostViewModelGetUpdataCoroutine(private val params: Array<out Pair<String, Any?>>, private val viewModel: PostViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val url = "Article/add"
        // A duplicate key in params collapses to its last value in the map.
        val await = RxHttp.postForm(url).addAll(params.toMap())
            .toParser(PostViewModelGetUpdataParser()) //指定解析器
        flow<Any> { PostViewModelGetUpdataFlow(await).invoke(this) }
            .onStart { PostViewModelGetUpdataOnStart(viewModel).invoke() } //请求开始时回调加载状态到ViewModel
            .catch { PostViewModelGetUpdataCatch(url, viewModel).invoke(it) } //如果接口请求或解析错误，在此打印日志同时回调错误给ViewModel
            .collect(PostViewModelGetUpdataCollector(viewModel)) //接收结果，并回调数据给ViewModel
    }
}
