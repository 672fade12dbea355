/*
 * Collects flow values and publishes each one to the model's getData3 as a Success state,
 * replacing the previous state.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MyForwardViewModelGetData3Request5(
    private val model: MyForwardViewModel
    ) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.getData3.value = StateData.Success(value)
    }
}
