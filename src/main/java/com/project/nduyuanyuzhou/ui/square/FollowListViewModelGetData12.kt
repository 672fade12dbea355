/*
 * Form POSTs to /Article/get_article_nums and reflects the outcome in getData12 as Loading, then
 * Success holding an FjBeanX, or Error with the throwable's code and msg.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun FollowListViewModel.requestData12(vararg params: Pair<String, Any?>) {
  val url = "/Article/get_article_nums"
  val await = RxHttp.postForm(url)
      .addAll(params.toMap())
      .toParser(FollowListViewModelGetData12Parser())
  // Awaiting inside the flow body lets catch turn request or parse failures into Error.
  flow<FjBeanX> { emitAwait12(await) }
      .onStart { onStartLoading12(this@requestData12) }
      .catch { it.emitError12(url, this@requestData12) }
      .collect(FollowListViewModelGetData12Collector(this))
}
