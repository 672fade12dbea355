/*
 * Flow body that awaits the prepared request and emits its single Any result; failures propagate
 * to catch.
 */
package com.project.nduyuanyuzhou.ui.post

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class PostViewModelGetUpdataFlow(private val await: Await<Any>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(await.await())
    }
}
