/*
 * Posts the given pairs as a form to Article/get_article_nums and parses the reply as FjBeanX. It
 * wraps the await in a flow so getData12 moves through its states in order. First onStart sets
 * Loading, then the emitted value becomes Success, or catch turns a thrown failure into Error.
 */
package com.project.nduyuanyuzhou.ui.home

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam

@Suppress("UNCHECKED_CAST")
internal class GetData12Request(private val params: Array<out Pair<String, Any?>>, private val viewModel: NearbyDynamicsViewModel) {

    suspend fun invoke() {
        val url = "Article/get_article_nums"
        val request: RxHttpFormParam = RxHttp
            .postForm(url)
            .addAll(params.asIterable().associate { it.first to it.second })
        val await = request.toParser(GetData12Parser())
        // collect suspends until the flow completes, so the caller resumes only after getData12 is
        // no longer Loading.
        flow<FjBeanX> { GetData12Flow(await).invoke(this) }
            .onStart { GetData12OnStart(viewModel).invoke(this) }
            .catch { GetData12Catch(url, viewModel).invoke(this, it) }
            .collect(GetData12Collector(viewModel))
    }
}
