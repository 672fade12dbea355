/*
 * Posts form parameters to Article/like and moves getData2 through Loading, then either Success or
 * Error, using the Data2 helper classes. run must be called from a coroutine and returns once the
 * result or failure has been published.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

private const val Data2Url = "Article/like"

internal class Data2Request(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: RecommendViewModel
) {
    /**
     * catch handles only upstream failures from the request, so an exception thrown while
     * Data2Collector publishes would still reach the caller.
     */
    suspend fun run() {
        // params becomes a map, so the later of two duplicate keys wins: ("id" to 1, "id" to 2)
        // sends id=2.
        val await = RxHttp.postForm(Data2Url)
            .addAll(params.toMap())
            .toParser(Data2Parser())
        // Loading before the request, Error on failure, Success with the parsed body
        flow { emit(await.await()) }
            .onStart { Data2Loading(viewModel).run() }
            .catch { Data2Error(Data2Url, viewModel).handle(it) }
            .collect(Data2Collector(viewModel))
    }
}
