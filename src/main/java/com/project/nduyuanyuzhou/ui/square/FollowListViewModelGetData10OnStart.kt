/*
 * Marks getData10 as Loading before the request flow emits anything.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<Any>.onStartLoading10(vm: FollowListViewModel) {
  vm.getData10.value = StateData.Loading
}
