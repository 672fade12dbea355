/*
 * Sets model.getData3 to StateData.Loading and ignores the collector, so it fits a flow onStart
 * action.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private class MyReleaseGetData3Loading(private val model: MyReleaseViewModel) {
        suspend operator fun invoke(collector: FlowCollector<Any>) {
            model.getData3.value = StateData.Loading
        }
    }
