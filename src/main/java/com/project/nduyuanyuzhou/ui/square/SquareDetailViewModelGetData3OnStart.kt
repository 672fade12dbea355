/*
 * Sets the view model's getData3 state to Loading, replacing any earlier value.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

internal fun SquareDetailViewModel.showGetData3Loading() {
    getData3.value = StateData.Loading
}
