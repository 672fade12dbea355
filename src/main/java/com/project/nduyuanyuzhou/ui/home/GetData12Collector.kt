/*
 * Publishes each value emitted by the article-count flow as a Success on getData12, after casting
 * it to FjBeanX.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class GetData12Collector(private val viewModel: NearbyDynamicsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if a non-FjBeanX value arrives. GetData12Request only emits what
        // GetData12Flow gets from an Await<FjBeanX>.
        viewModel.getData12.value = StateData.Success(value as FjBeanX)
    }
}
