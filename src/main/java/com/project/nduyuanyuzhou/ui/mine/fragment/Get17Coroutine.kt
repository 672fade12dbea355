/*
 * Posts params as a form to Article/edit_readstate and parses the reply into a list of HomeBean2.
 * The steps are split into Request17Flow, Request17OnStart, Request17Error and Request17Collector,
 * which drive viewModel.getData17 from Loading to Success or Error.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * A receiver function type matches an ordinary one-argument type, so invoke takes the scope as a
 * parameter.
 */
internal class Get17Coroutine(val params: Array<out Pair<String, Any>>, val viewModel: MyReleaseViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val await = RxHttp.postForm("Article/edit_readstate")
                .addAll(params.toMap())
                .toParser(Request17Parser())
        flow(Request17Flow(await))
                .onStart(Request17OnStart(viewModel))
                .catch { Request17Error("Article/edit_readstate", viewModel).invoke(this, it) }
                .collect(Request17Collector(viewModel))
    }
}
