/*
 * Wraps an Await of MineBean in a cold flow that awaits it and emits the result on each
 * collection.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun SquareDetailViewModelGetData7Request2(await: Await<MineBean>): Flow<MineBean> = flow { emit(await.await()) }
