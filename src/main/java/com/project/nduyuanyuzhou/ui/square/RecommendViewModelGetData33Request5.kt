/*
 * Collector that stores each emitted list in the model's getData33 as Success, so a later emission
 * replaces earlier ones.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class RecommendViewModelGetData33Request5(private val model: RecommendViewModel) :
    FlowCollector<ArrayList<Any>> {
    override suspend fun emit(value: ArrayList<Any>) {
        model.getData33.value = StateData.Success(value)
    }
}
