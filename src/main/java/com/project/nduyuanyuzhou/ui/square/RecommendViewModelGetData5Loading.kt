/*
 * Marks getData5 as Loading, replacing any earlier Success or Error state.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

internal fun RecommendViewModel.getData5Loading() {
    getData5.value = StateData.Loading
}
