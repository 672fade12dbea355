/*
 * Sets model.getData5 to Loading; it is meant to run as a flow starts, before the request is
 * awaited.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

class TzGetData5RequestOnStart(private val model: TzListViewModel) {
    suspend operator fun invoke() {
        model.getData5.value = StateData.Loading
    }
}
