/*
 * Posts form parameters to Article/set_views and moves getData13 through Loading, then either
 * Success or Error, using the Data13 helper classes. run must be called from a coroutine and
 * returns once the result or failure has been published.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

private const val Data13Url = "Article/set_views"

internal class Data13Request(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: RecommendViewModel
) {
    /**
     * catch handles only upstream failures from the request, so an exception thrown while
     * Data13Collector publishes would still reach the caller.
     */
    suspend fun run() {
        // params becomes a map, so the later of two duplicate keys wins: ("id" to 1, "id" to 2)
        // sends id=2.
        val await = RxHttp.postForm(Data13Url)
            .addAll(params.toMap())
            .toParser(Data13Parser())
        // Loading before the request, Error on failure, Success with the parsed body
        flow { emit(await.await()) }
            .onStart { Data13Loading(viewModel).run() }
            .catch { Data13Error(Data13Url, viewModel).handle(it) }
            .collect(Data13Collector(viewModel))
    }
}
