/*
 * Receives the parsed DsBean list and publishes it to the view model's getData6 as a success
 * state.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean

import kotlinx.coroutines.flow.FlowCollector

class GetData6Collector(val viewModel: MainViewModel) : FlowCollector<ArrayList<DsBean>> {
    override suspend fun emit(value: ArrayList<DsBean>) {
        viewModel.getData6.value = StateData.Success(value)
    }
}
