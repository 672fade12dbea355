/*
 * Sets getData33 to Loading, replacing any earlier result or error.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

internal fun RecommendViewModel.onStartGetData33() {
    getData33.value = StateData.Loading
}
