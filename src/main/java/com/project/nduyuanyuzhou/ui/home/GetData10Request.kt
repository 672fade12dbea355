/*
 * Sends the given pairs as a form POST to the user_block endpoint and routes the outcome into
 * getData10. The flow has one handler for each stage. The start handler runs before the awaited
 * request, the catch handler turns any thrown failure into an error state, and the collector
 * stores an emitted value as success.
 */
package com.project.nduyuanyuzhou.ui.home

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam

@Suppress("UNCHECKED_CAST")
internal class GetData10Request(private val params: Array<out Pair<String, Any?>>, private val viewModel: NearbyDynamicsViewModel) {

    suspend fun invoke() {
        val url = "Article/user_block"
        val request: RxHttpFormParam = RxHttp
            .postForm(url)
            .addAll(params.asIterable().associate { it.first to it.second })
        val await = request.toParser(Data9ResponseParser())
        // collect suspends until the flow finishes, so invoke returns only after getData10 holds
        // its final state.
        flow<Any?> { GetData10Flow(await).invoke(this) }
            .onStart { GetData10OnStart(viewModel).invoke(this) }
            .catch { GetData10Catch(url, viewModel).invoke(this, it) }
            .collect(GetData10Collector(viewModel))
    }
}
