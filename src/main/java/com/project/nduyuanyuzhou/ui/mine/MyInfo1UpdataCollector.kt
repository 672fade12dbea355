/*
 * Collector that publishes each emitted value to the view model's getUpdata as a Success state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MyInfo1UpdataCollector(private  val  model : MyInfo1ViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model. getUpdata.value= StateData.Success(value)
    }

}
