/*
 * Publishes each SuperMuteStatusData it receives as Success on the model's superMuteStatusData, so
 * observers get the loaded value.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.SuperMuteStatusData

import kotlinx.coroutines.flow.FlowCollector

class SuperMuteStatueCollector(private val model: CityStateViewModel):FlowCollector<SuperMuteStatusData> {
    override suspend fun emit(value: SuperMuteStatusData) {
        model.superMuteStatusData.value = StateData.Success(value)
    }
}
