/*
 * Awaits the wrapped request, then emits its result as the collecting flow's single value.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class GetData4Flow(private val await:Await<Any>) {
   suspend operator fun FlowCollector<Any>.invoke() { emit(await.await()) }
}
