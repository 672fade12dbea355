/*
 * Sets getData12 to Loading when the article-count flow starts. This happens before the request is
 * awaited, so observers see the pending state first.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal class GetData12OnStart(private val viewModel: NearbyDynamicsViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<FjBeanX>) {
        viewModel.getData12.value = StateData.Loading
    }
}
