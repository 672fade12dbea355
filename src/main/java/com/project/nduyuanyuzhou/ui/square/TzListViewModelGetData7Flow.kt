/*
 * Flow body that suspends until the User/mine reply is parsed and then emits that one result; if
 * the await fails, the error goes to the catch stage.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class TzListViewModelGetData7Flow(private val await: Await<MineBean>) : suspend (FlowCollector<MineBean>) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<MineBean>) {
    val result = await.await()
    p1.emit(result)
  }
}
