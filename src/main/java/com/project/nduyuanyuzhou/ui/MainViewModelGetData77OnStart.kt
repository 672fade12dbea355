/*
 * Marks model.getData77 as Loading before the User/mine request flow starts.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData77OnStart(
    private val model: MainViewModel
) : suspend (FlowCollector<MineBean>) -> Unit {

    /**
     * onStart runs before the upstream body, so Loading always precedes Success or Error. Nothing
     * is emitted from this step.
     */
    override suspend fun invoke(collector: FlowCollector<MineBean>) {
        model.getData77.value = StateData.Loading
    }
}
