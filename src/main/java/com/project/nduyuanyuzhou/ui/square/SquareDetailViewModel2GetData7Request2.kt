/*
 * Wraps an Await in a cold flow that awaits it on each collection and emits the one MineBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun squareDetailViewModel2GetData7Request2(await: Await<MineBean>):
            Flow<MineBean> = flow {
        emit(await.await())
    }
