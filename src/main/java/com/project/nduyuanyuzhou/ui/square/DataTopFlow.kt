/*
 * Wraps a pending TopBean request in a flow that emits its single awaited result.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.TopBean
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun Await<TopBean>.dataTopFlow() = flow { emit(await()) }
