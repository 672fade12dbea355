/*
 * Each value emitted by the flow lands in model.getData4 as StateData.Success, replacing the
 * earlier Loading state.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class TzGetData4RequestCollector(private val model:TzListViewModel): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.getData4.value = StateData.Success(value)
    }
}
