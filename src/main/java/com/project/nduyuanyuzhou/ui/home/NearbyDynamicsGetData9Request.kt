/*
 * Posts the given params as a form to Article/user_block and publishes the parsed result through
 * getData9: Loading first, then Success via the collector or Error via the error handler.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class NearbyDynamicsGetData9Request(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: NearbyDynamicsViewModel){
    suspend fun run() {
                val params = this@NearbyDynamicsGetData9Request.params
                val await = RxHttp.postForm("Article/user_block")
                    .addAll(params.toMap())
                    .toParser(Data9ResponseParser())
                // onStart sets Loading before the flow body reaches await(), and catch only
                // handles errors thrown upstream of collect.
                flow { emit(await.await()) }
                    .onStart { viewModel.getData9.value = StateData.Loading() }
                    .catch { NearbyDynamicsErrorHandler("Article/user_block", viewModel).invoke(it) }
                    .collect(
                        NearbyDynamicsCollector(viewModel)
                    )
    }
}
