/*
 * Takes each AdBean that the ad-reward flow emits and publishes it as a Success state on the
 * model's getData11.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.FlowCollector

class GetData11Collector(private val model: MainViewModel) : FlowCollector<AdBean> {
    override suspend fun emit(value: AdBean) {
        model.getData11.value = StateData.Success(value)
    }
}
