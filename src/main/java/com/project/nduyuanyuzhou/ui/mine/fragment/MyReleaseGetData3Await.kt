/*
 * Suspends on a prebuilt Await and emits its single result into the given collector, as a flow
 * body would.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

private class MyReleaseGetData3Await(
        private val await: Await<Any>
    ) {
        suspend operator fun invoke(collector: FlowCollector<Any>) {
            collector.emit(await.await())
        }
    }
