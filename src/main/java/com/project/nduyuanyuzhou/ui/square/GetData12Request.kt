/*
 * Posts form parameters to url12 and moves getData12 through Loading, then Success or Error,
 * suspending the caller until the request ends.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

val url12 = "/Article/get_article_nums"

/**
 * Duplicate keys in p keep their last value, since toMap overwrites earlier pairs.
 */
suspend fun TzListViewModel2.getData12Request(vararg p: Pair<String, Any?>) {
    val param = RxHttp.postForm(url12).addAll(p.toMap())
    val await = param.toParser<FjBeanX>(GetData12Parser())
    flow<FjBeanX> {
        emitAwaitedFjBean(await)
    }.onStart {
        setGetData12Loading()
    }.catch { e ->
        handleGetData12Error(e, url12)
    }.collect(GetData12Collector(viewModel = this))
}
