/*
 * Collector that writes each FjBeanX emitted by the get_article_nums flow into getData12, wrapped
 * in Success.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal class FollowListViewModelGetData12Collector(private val vm: FollowListViewModel) :
    FlowCollector<FjBeanX> {
  override suspend fun emit(data: FjBeanX) {
    vm.getData12.value = StateData.Success(data = data)
  }
}
