/*
 * Sets model.getData8 to Loading just before the updateAddress flow body runs, ahead of Success or
 * Error.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData8OnStart(
    private val model: MainViewModel
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        model.getData8.value = StateData.Loading
    }
}
