/*
 * Sets getData to Loading, replacing any earlier Success or Error value.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData

class GetDataLoadingSuspend(private val model: MainViewModel) {
    suspend fun run() {
        model.getData.value = StateData.Loading
    }
}
