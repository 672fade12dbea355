/*
 * Wraps an Await as a cold Flow that emits its one awaited result.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun <T> Await<T>.flow(): Flow<T> = flow {
    emit(await())
}
