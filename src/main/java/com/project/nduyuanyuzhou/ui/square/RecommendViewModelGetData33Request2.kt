/*
 * Wraps an Await in a cold flow, so await runs only once the flow is collected.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun recommendViewModelGetData33Request2(await: Await<ArrayList<Any>>): Flow<ArrayList<Any>> {
    return flow {
        emit(await.await())
    }
}
