package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that writes each emitted FjBeanX into viewModel.getData122 as Success, overwriting
 * earlier state; it never sets Loading or Error.
 */
class SquareDetailViewModelGetData122Collector(private val viewModel: SquareDetailViewModel) :FlowCollector<FjBeanX> {

    override suspend fun emit(value: FjBeanX) {
        viewModel.getData122.value = StateData.Success(value)

    }
}
