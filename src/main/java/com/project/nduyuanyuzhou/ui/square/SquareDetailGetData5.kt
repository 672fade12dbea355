/*
 * Helpers for the getData5 request: emitting the awaited response, setting Loading, and turning a
 * failure into an Error state with its code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * A failed await() throws here instead of emitting, so the error goes to the flow's catch handler.
 */
internal suspend fun FlowCollector<Any>.emitGetData5Response(await: Await<Any>) {
    emit(await.await())
}

internal fun SquareDetailViewModel.showGetData5Loading() {
    getData5.value = StateData.Loading
}

internal fun SquareDetailViewModel.showGetData5Error(
    url: String,
    throwable: Throwable
) {
    val msg = throwable.msg
    val code = throwable.code
    // A parse failure logs the request URL for diagnosis
    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", url)
    getData5.value = StateData.Error(code, msg)
}
