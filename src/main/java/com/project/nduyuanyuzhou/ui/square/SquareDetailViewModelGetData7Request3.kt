/*
 * Returns a block for onStart that sets the given view model's getData7 to Loading when a
 * collector starts.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

fun SquareDetailViewModelGetData7Request3(viewModel: SquareDetailViewModel): suspend FlowCollector<MineBean>.() -> Unit {
    return { viewModel.getData7.value = StateData.Loading }
}
