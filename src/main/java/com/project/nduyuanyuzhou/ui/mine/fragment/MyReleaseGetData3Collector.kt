/*
 * A FlowCollector that writes each emitted value into model.getData3 as StateData.Success, so each
 * emission replaces the previous state.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private class MyReleaseGetData3Collector(private val model: MyReleaseViewModel) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            model.getData3.value = StateData.Success(value)
        }
    }
