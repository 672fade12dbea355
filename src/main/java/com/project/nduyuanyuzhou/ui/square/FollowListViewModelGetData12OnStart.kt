/*
 * Sets getData12 to Loading; requestData12 calls it from onStart, before the request result is
 * awaited.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<FjBeanX>.onStartLoading12(vm: FollowListViewModel) {
  vm.getData12.value = StateData.Loading
}
