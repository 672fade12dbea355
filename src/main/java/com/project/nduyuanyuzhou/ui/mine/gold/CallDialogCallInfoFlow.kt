/*
 * Wraps an RxHttp Await in a cold flow that emits its single awaited result on each collection.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

class CallDialogCallInfoFlow(private val await: Await<CallInfoData>) {
    fun flow() = flow { emit(await.await()) }
}
