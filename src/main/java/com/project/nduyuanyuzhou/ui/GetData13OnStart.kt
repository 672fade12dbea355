/*
 * Sets getData13 to StateData.Loading, replacing any earlier success or error.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData

internal fun MainViewModel.getData13OnStart() {
    getData13.value = StateData.Loading
}
