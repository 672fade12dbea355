/*
 * Sends one form POST to Article/user_block and mirrors its progress into getData10: Loading
 * first, then Success with the parsed body, or Error carrying the throwable's code and msg.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun FollowListViewModel.requestData10(vararg params: Pair<String, Any?>) {
  val url = "Article/user_block"
  val await = RxHttp.postForm(url)
      .addAll(params.toMap())
      .toParser(FollowListViewModelGetData10Parser())
  flow<Any> { emitAwait10(await) }
      .onStart { onStartLoading10(this@requestData10) }
      .catch { it.emitError10(url, this@requestData10) }
      .collect(FollowListViewModelGetData10Collector(this))
}
