/*
 * Sets getData2 to Loading until a result or an error replaces it.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

fun TzListViewModel2.setGetData2Loading() {
    this.getData2.value = StateData.Loading
}
