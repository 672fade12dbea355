/*
 * Emits whatever an Await<Any> yields; exceptions from await() propagate unchanged.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<Any>.emitAwaitedObject(await: Await<Any>) {
    emit(await.await())
}
