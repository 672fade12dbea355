/*
 * Receives the single parsed MineBean and publishes it to model.getData77 as Success.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData77Collector(
    private val model: MainViewModel
) :FlowCollector<MineBean> {

    /**
     * This sits downstream of catch, so an exception thrown here is not turned into Error.
     */
    override suspend fun emit(value: MineBean) {
        model.getData77.value = StateData.Success(value)
    }
}
