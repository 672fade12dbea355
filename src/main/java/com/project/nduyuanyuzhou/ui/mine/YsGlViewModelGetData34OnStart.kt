/*
 * Returns the onStart action that sets getData34 to Loading before the source runs.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun YsGlViewModel.getData34OnStart(): suspend FlowCollector<Any>.() -> Unit = {
    getData34.value = StateData.Loading
}
