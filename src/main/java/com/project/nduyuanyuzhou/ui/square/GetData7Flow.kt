package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * Emits once per collection; await() failures propagate uncaught to the collector.
 */
internal fun getData7Flow(await: Await<MineBean>) = flow { emit(await.await()) }
