/*
 * Replaces the current hot chat value state with the loading state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

internal fun CityStateViewModel.setCurrentHotChatValueLoading() {
    currentHotChatValueData.value = StateData.Loading
}
