/*
 * Sets the view model's getData5 value to the Loading state.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

fun TzListViewModel2.loading() {
    getData5.value = StateData.Loading
}
