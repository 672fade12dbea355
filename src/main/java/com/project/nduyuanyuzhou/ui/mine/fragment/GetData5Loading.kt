/*
 * Puts getData5 into the Loading state and does nothing else.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData

fun MyForwardViewModel.getData5Loading() {
    getData5.value = StateData.Loading

}
