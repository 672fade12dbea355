/*
 * Puts the getData8 state into loading, replacing any earlier value.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData

internal fun CityStateViewModel.setData8Loading() {
    getData8.value = StateData.Loading
}
