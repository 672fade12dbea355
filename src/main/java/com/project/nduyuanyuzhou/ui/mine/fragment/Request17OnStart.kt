/*
 * The onStart step of the edit_readstate flow: it sets getData17 to Loading before the request
 * body runs, and it ignores the collector argument.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.FlowCollector

internal class Request17OnStart(val viewModel: MyReleaseViewModel) :
    suspend FlowCollector<ArrayList<HomeBean2?>>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<HomeBean2?>>) {
        viewModel.getData17.value = StateData.Loading
    }
}
