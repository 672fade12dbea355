/*
 * Sends the given pairs as a form POST to Article/user_block and keeps the parsed reply as an
 * untyped Any. getData9 is set to Loading, then to Success or Error, through the onStart, flow
 * body, catch and collector stages.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TzListViewModelGetData9Block(private val params: Array<out Pair<String, Any?>>, private val viewModel: TzListViewModel) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(p1: CoroutineScope) {
    // With duplicate keys the last pair wins, so ("a" to 1, "a" to 2) sends a=2.
    val paramsMap = params.toMap()
    val await = RxHttp.postForm("Article/user_block")
        .addAll(paramsMap)
        .toParser(TzListViewModelGetData9Parser())
    flow(TzListViewModelGetData9Flow(await))
        .onStart(TzListViewModelGetData9OnStart(viewModel))
        .catch(TzListViewModelGetData9Catch("Article/user_block", viewModel))
        .collect(TzListViewModelGetData9Collector(viewModel))
  }
}
