/*
 * Sets getData11 to Loading, replacing any earlier Success or Error value.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData

class GetData11LoadingSuspend(private val model: MainViewModel) {
    suspend fun run() {
        model.getData11.value = StateData.Loading
    }
}
