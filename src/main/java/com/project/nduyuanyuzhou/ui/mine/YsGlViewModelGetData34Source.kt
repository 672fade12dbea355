/*
 * Flow body that suspends on the request's await and emits its single result.
 */
package com.project.nduyuanyuzhou.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal fun getData34Source(await: Await<Any>): suspend FlowCollector<Any>.() -> Unit = {
    emit(await.await())
}
