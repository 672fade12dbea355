/*
 * Wraps an RxHttp GjBean Await in a cold flow emitting its one result on collection.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.project.nduyuanyuzhou.bean.GjBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun MyInfo1ViewModel.gjRequestFlow(await: Await<GjBean>): Flow<GjBean> = flow {
    emit(await.await())
}
