/*
 * Sets the view model's hotChatData to the Loading state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

class HotChatLoadingHandler(private val viewModel: CityStateViewModel) {
    suspend fun run() {
        viewModel.hotChatData.value = StateData.Loading
    }
}
