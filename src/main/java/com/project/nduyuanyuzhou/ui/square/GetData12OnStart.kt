/*
 * Marks getData12 as Loading; the request flow calls this from onStart.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

fun TzListViewModel2.setGetData12Loading() {
    this.getData12.value = StateData.Loading
}
