/*
 * Collector that writes each MineBean it receives into the model's getData7 as Success. A later
 * emission replaces the earlier state.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

class SquareDetailViewModel2GetData7Request5(val model:
                                             SquareDetailViewModel2)
    : FlowCollector<MineBean> {
        override suspend fun emit(value: MineBean) {
            model.getData7.value = StateData.Success(value)
        }
}
