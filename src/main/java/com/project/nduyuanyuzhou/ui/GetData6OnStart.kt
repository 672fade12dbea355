/*
 * Sets getData6 to Loading, shaped to serve as the onStart action of a DsBean-list flow.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainViewModel.getData6OnStart(collector: FlowCollector<ArrayList<DsBean>>) {
    getData6.value = StateData.Loading
}
