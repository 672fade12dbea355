/*
 * Publishes each FjBeanX the request flow emits as a Success state on the view model's getData12.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

class GetData12Collector(private val viewModel: TzListViewModel2) : FlowCollector<FjBeanX> {
    override suspend fun emit(it: FjBeanX) {
        viewModel.getData12.value = StateData.Success(it)
    }
}
