/*
 * Sets getData9 to Loading without starting any request itself.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData

fun NearbyDynamicsViewModel.markData9Loading() {
    getData9.value = StateData.Loading
}
