/*
 * Wraps an RxHttp Await of PpBeanX in a cold flow that emits one awaited result when collected.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal class YsGlViewModelGetData18Request2{
    class getData18Request2{
        /**
         * Nothing is caught here, so exceptions from await reach the collector.
         */
        fun getData18Request2(await:Await<PpBeanX>): Flow<PpBeanX> {
            return flow<PpBeanX> { emit(await.await()) }
        }
    }
}
