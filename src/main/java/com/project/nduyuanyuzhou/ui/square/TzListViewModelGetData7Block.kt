/*
 * Sends the given pairs as a form POST to User/mine and parses the reply as MineBean. It then sets
 * getData7 to Loading, then to Success or Error, by running the onStart, flow body, catch and
 * collector stages in order.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TzListViewModelGetData7Block(private val params: Array<out Pair<String, Any?>>, private val viewModel: TzListViewModel) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(p1: CoroutineScope) {
    // With duplicate keys the last pair wins, so ("a" to 1, "a" to 2) sends a=2.
    val paramsMap = params.toMap()
    val await = RxHttp.postForm("User/mine")
        .addAll(paramsMap)
        .toParser(TzListViewModelGetData7Parser())
    flow(TzListViewModelGetData7Flow(await))
        .onStart(TzListViewModelGetData7OnStart(viewModel))
        .catch(TzListViewModelGetData7Catch("User/mine", viewModel))
        .collect(TzListViewModelGetData7Collector(viewModel))
  }
}
