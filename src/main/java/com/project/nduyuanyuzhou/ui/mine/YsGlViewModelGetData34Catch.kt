/*
 * Builds the catch handler for the getData34 flow, which logs url under tag request99 for one
 * fixed message and then stores the throwable's code and msg as Error.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun YsGlViewModel.getData34Catch(url: String): suspend FlowCollector<Any>.(Throwable) -> Unit = {
    val msg = it.msg
    val code = it.code
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData34.value = StateData.Error(code, msg)
}
