/*
 * Wraps a pending DsBean-list request in a cold flow that awaits it and emits its single result.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.DsBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal fun getData6Source(await: Await<ArrayList<DsBean>>): Flow<ArrayList<DsBean>> =
    flow { emit(await.await()) }
