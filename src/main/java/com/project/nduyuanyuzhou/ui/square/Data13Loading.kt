/*
 * Sets getData13 to StateData.Loading; Data13Request calls it from onStart before the request
 * runs.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

internal class Data13Loading(
    private val viewModel: RecommendViewModel
) {
    fun run() {
        viewModel.getData13.value = StateData.Loading
    }
}
