/*
 * Marks superMuteData as Loading when the super-mute request flow starts; the collector argument
 * is not used.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

//设置超级免打扰
class SetSuperMuteOnStart(private val model: CityStateViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        model.superMuteData.value = StateData.Loading
    }
}
