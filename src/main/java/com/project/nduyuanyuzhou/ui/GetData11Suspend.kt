/*
 * Posts params as a form to Article/ad_reward and moves getData11 through Loading, then Success or
 * Error.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetData11Suspend(private val params: Array<out Pair<String, Any?>>, private val model: MainViewModel) {

    suspend operator fun invoke() {
        val url = "Article/ad_reward"
        val request = RxHttp.postForm(url).addAll(params.toMap())
        val await = request.toParser<AdBean>(GetData11Parser())
        // onStart sets Loading before the fetch runs, and catch turns any failure upstream of it
        // into Error, so collect only sees a successful AdBean.
        flow {
            emit(GetData11FetchSuspend(await).fetch())
        }.onStart {
            GetData11LoadingSuspend(model).run()
        }.catch { e ->
            GetData11ErrorSuspend(url, model).run(e)
        }.collect(GetData11Collector(model))
    }
}
