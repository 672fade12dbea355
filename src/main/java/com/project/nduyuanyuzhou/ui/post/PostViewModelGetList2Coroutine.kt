/*
 * Builds a form POST to Articletags/list from the given params and runs it as a flow: getList2 is
 * set to loading first, then set to success by the collector or to error by the catch handler.
 */
package com.project.nduyuanyuzhou.ui.post

import com.project.nduyuanyuzhou.bean.BqBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PostViewModelGetList2Coroutine(private val params: Array<out Pair<String, Any?>>, private val viewModel: PostViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val url = "Articletags/list"
        // When params is turned into a map, a duplicate key keeps only its last value.
        val await = RxHttp.postForm(url).addAll(params.toMap())
            .toParser(PostViewModelGetList2Parser()) //指定解析器
        flow<ArrayList<BqBean>> { PostViewModelGetList2Flow(await).invoke(this) }
            .onStart { PostViewModelGetList2OnStart(viewModel).invoke() } //请求开始时回调加载状态到ViewModel
            .catch { PostViewModelGetList2Catch(url, viewModel).invoke(it) } //如果接口请求或解析错误，在此打印日志同时回调错误给ViewModel
            .collect(PostViewModelGetList2Collector(viewModel)) //接收结果，并回调数据给ViewModel
    }
}
