/*
 * Wraps an Await in a cold flow that emits its result once per collection.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal class RecommendViewModelGetData13Flow(private val await: Await<Any>) {

  fun toFlow()= flow {
    emit(await.await())
  }
}
