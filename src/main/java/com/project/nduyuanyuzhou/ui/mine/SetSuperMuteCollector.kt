/*
 * Handles a successful super-mute set response by storing it as Success in superMuteData, then
 * calling getSuperMuteStatue on the model.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

//设置超级免打扰
class SetSuperMuteCollector (private val model: CityStateViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.superMuteData.value = StateData.Success(value)
        model.getSuperMuteStatue()
    }
}
