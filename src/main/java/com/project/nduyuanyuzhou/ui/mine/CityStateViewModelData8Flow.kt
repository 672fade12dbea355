/*
 * Awaits the request and then emits its untyped result; a thrown failure emits nothing.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any>.emitData8(await: Await<Any>) {
    emit(await.await())
}
