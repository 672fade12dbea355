/*
 * Wraps a pending Await in a cold flow that emits its single GroupInfo each time it is collected.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.GroupInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal fun getData13Flow(await: Await<GroupInfo>): Flow<GroupInfo> {
    return flow { emit(await.await()) }
}
