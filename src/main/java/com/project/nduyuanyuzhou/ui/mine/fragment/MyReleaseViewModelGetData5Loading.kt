/*
 * Puts getData5 into the Loading state without starting any request.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData

fun MyReleaseViewModel.loading() {
    getData5.value = StateData.Loading
}
