package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Failures from await() are thrown through the flow, so upstream catch handling sees them.
 */
suspend fun FlowCollector<Any>.emitAwaitResult(await: Await<Any>) {
    emit(await.await())
}

suspend fun TzListViewModel.showGetData2Loading() {
    getData2.value = StateData.Loading
}

/**
 * The url is logged only for the exact parse-failure message; every error still becomes Error.
 */
fun TzListViewModel.showGetData2Error(e: Throwable, url: String) {
    val msg = e.msg
    val code = e.code
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData2.value = StateData.Error(code, msg)
}
