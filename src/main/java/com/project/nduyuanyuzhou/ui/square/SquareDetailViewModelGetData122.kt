package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// Flow body: awaits the request result and emits it downstream
 suspend fun SquareDetailViewModel.getData122Block(collector: FlowCollector<FjBeanX>, await: Await<FjBeanX>) {
    collector.emit(await.await())

}
 suspend fun SquareDetailViewModel.getData122Start() {
    getData122.value = StateData.Loading

}
/**
 * url is used only for the log line; code and msg come from the throwable.
 */
suspend fun SquareDetailViewModel.getData122Catch(e: Throwable, url: String) {
    val msg = e.msg
    val code = e.code
    // The url is logged only when the message matches this exact text.
    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", url)
    getData122.value = StateData.Error(code, msg)

}
