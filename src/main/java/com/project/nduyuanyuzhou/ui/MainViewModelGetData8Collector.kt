/*
 * Publishes the untyped updateAddress result to model.getData8 as Success.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData8Collector(
    private val model: MainViewModel
) :FlowCollector<Any> {

    /**
     * Any non-null value counts as success here.
     */
    override suspend fun emit(value: Any) {
        model.getData8.value = StateData.Success(value)
    }
}
