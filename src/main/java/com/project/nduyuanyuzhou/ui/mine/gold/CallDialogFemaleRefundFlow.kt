/*
 * Turns an RxHttp Await into a cold flow that emits its one result each time it is collected.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

class CallDialogFemaleRefundFlow(private val await: Await<Any>) {
    fun flow() = flow { emit(await.await()) }
}
