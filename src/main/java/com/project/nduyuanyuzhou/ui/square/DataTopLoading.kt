/*
 * Sets the view model's getDataTop state to Loading, replacing any earlier value.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

fun RecommendViewModel.setDataTopLoading() {
    getDataTop.value = StateData.Loading
}
