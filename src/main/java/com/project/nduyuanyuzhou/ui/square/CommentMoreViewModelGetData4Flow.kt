/*
 * Wraps one awaited request in a cold flow that emits its single result when collected.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

 fun  commentMoreViewModelGetData4Flow(await: Await<Any>): Flow<Any> = flow {
    emit(await.await())
}
