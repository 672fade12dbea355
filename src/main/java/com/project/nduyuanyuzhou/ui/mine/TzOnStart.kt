/*
 * onStart step that sets getTz to Loading before the upstream body runs, without emitting
 * anything.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.FlowCollector

internal class TzOnStart(private val viewModel: MyInfo1ViewModel) {
    suspend fun FlowCollector<Tz>.run() {
        viewModel.getTz.value = StateData.Loading
    }
}
