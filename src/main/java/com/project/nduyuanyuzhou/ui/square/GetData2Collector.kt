/*
 * Publishes each emitted value, of any type, as a Success state on the view model's getData2.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetData2Collector(private val viewModel: TzListViewModel2) : FlowCollector<Any> {
    override suspend fun emit(it: Any) {
        viewModel.getData2.value = StateData.Success(it)
    }
}
