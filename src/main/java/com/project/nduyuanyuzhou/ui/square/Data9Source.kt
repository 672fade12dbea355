/*
 * Wraps an Await in a cold flow that calls await() on each collection and emits its single result.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal class Data9Source(private val await: Await<Any>) {
    fun source(): Flow<Any> = flow { emit(await.await()) }
}
