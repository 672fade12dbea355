/*
 * Turns any exception thrown by onStart or the flow body of the User/mine request into an Error
 * state on getData7, so the exception does not reach the caller.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

internal class TzListViewModelGetData7Catch(
  private val url: String,
  private val viewModel: TzListViewModel
) : suspend (FlowCollector<MineBean>, Throwable) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<MineBean>, p2: Throwable) {
    val errorMsg = p2.msg
    val errorCode = p2.code
    // Only this exact message text logs the request path; every other failure still sets Error
    // below.
    if (errorMsg == "数据解析失败,请检查数据是否正确") {
      Log.e("request99", this.url)
    }
    viewModel.getData7.value = StateData.Error(errorCode,errorMsg) 
  }
}
