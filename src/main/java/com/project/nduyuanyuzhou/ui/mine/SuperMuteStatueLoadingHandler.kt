/*
 * Sets the model's superMuteStatusData to Loading when the request starts, so observers see that
 * state until Success or Error replaces it.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.SuperMuteStatusData

import kotlinx.coroutines.flow.FlowCollector

class SuperMuteStatueLoadingHandler (private val model: CityStateViewModel){
    /**
     * 请求开始
     */
    suspend operator fun invoke(
        collector: FlowCollector<SuperMuteStatusData>,
    ) {
        model.superMuteStatusData.value = StateData.Loading
    }
}
