/*
 * Flow body that suspends on the prepared request, emits its single parsed list, and lets any
 * failure propagate to catch.
 */
package com.project.nduyuanyuzhou.ui.post

import com.project.nduyuanyuzhou.bean.BqBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class PostViewModelGetList2Flow(private val await: Await<ArrayList<BqBean>>) {
    suspend operator fun invoke(collector: FlowCollector<ArrayList<BqBean>>) {
        collector.emit(await.await())
    }
}
