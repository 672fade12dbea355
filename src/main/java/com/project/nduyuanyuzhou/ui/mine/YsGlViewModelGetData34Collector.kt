/*
 * Collector for the getData34 flow; each emitted value overwrites getData34 with Success, so a
 * later emission replaces an earlier one.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class YsGlViewModelGetData34Collector(private val viewModel: YsGlViewModel) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getData34.value = StateData.Success(value)
    }
}
