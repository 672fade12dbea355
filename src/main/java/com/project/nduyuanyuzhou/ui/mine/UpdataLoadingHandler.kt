/*
 * Sets the model's getUpdata to Loading when the request starts, before any Success or Error
 * arrives.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class UpdataLoadingHandler (private val model: CityStateViewModel){
    /**
     * 请求开始
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
    ) {
        model.getUpdata.value = StateData.Loading
    }
}
