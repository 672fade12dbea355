/*
 * Sets the bell status to the loading state, replacing any earlier result or error.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

internal fun CityStateViewModel.setBellStatusLoading() {
    bellStatusLiveData.value = StateData.Loading
}
