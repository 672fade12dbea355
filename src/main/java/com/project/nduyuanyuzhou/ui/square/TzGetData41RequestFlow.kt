/*
 * Suspends until the parsed response arrives, then emits it once; a failure throws into the
 * caller's catch.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class TzGetData41RequestFlow(private val await: Await<Any>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val result = await.await()
        collector.emit(result)
    }
}
