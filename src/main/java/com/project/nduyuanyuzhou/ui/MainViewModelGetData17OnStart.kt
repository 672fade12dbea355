/*
 * Sets getData17 to Loading; as a FlowCollector extension it matches the receiver of an onStart
 * block.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PpBeanX>.onStartGetData17(model: MainViewModel) {
    model.getData17.value = StateData.Loading
}
