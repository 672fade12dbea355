/*
 * Sets model.getData41 to Loading as the flow starts, before the request is awaited.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

class TzGetData41RequestOnStart(private val model: TzListViewModel) {
    suspend operator fun invoke() {
        model.getData41.value = StateData.Loading
    }
}
