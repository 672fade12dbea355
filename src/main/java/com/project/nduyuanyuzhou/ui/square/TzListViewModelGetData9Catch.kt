/*
 * Maps any exception thrown by onStart or the Article/user_block flow body to an Error state on
 * getData9, so the collector never sees it.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData9Catch(
  private val url: String,
  private val viewModel: TzListViewModel
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<Any>, p2: Throwable) {
    val errorMsg = p2.msg
    val errorCode = p2.code
    // Only this exact message text logs the request path; Error is set in every case.
    if (errorMsg == "数据解析失败,请检查数据是否正确") {
      Log.e("request99", this.url)
    }
    viewModel.getData9.value = StateData.Error(errorCode,errorMsg) 
  }
}
