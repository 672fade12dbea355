/*
 * Publishes each emitted Int, paired with the isClick flag fixed at construction, as Success on
 * the model's superMuteStatusLiveData.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class IsOpenSuperMuteCollector(private val model: CityStateViewModel,private val isClick: Boolean):FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model.superMuteStatusLiveData.value = StateData.Success(value to isClick)
    }
}
