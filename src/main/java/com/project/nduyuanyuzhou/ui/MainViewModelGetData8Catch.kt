/*
 * Turns any exception from the updateAddress flow, including one thrown in onStart, into
 * StateData.Error on model.getData8.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData8Catch(
    private val url: String,
    private val model: MainViewModel,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Logs the URL under request99 only for this exact parse-failure message; the Error state
        // is set either way.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        model.getData8.value = StateData.Error(code, msg)

    }
}
