/*
 * Suspends until the Article/user_block reply is parsed, then emits it once; a failed await goes
 * to catch.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal class TzListViewModelGetData9Flow(private val await: Await<Any>) : suspend (FlowCollector<Any>) -> Unit {
  public override suspend operator fun invoke(p1: FlowCollector<Any>) {
    val result = await.await()
    p1.emit(result)
  }
}
