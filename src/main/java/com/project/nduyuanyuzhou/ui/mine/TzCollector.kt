/*
 * Terminal collector that wraps each emitted Tz in Success and stores it in getTz, overwriting any
 * earlier state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.FlowCollector

internal class TzCollector(private val viewModel: MyInfo1ViewModel) :
    FlowCollector<Tz> {
    override suspend fun emit(value: Tz) {
        val tz = value
        viewModel.getTz.value = StateData.Success(tz)
    }

}
