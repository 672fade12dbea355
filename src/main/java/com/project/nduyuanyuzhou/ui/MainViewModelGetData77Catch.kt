/*
 * Turns any exception from the User/mine flow, including one thrown in onStart, into
 * StateData.Error with the throwable's code and msg on model.getData77.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelGetData77Catch(
    private val url: String,
    private val model: MainViewModel,
) : suspend (FlowCollector<MineBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MineBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only this exact parse-failure message also logs the URL under tag request99. Nothing is
        // emitted here, so the Collector never runs.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        model.getData77.value = StateData.Error(code, msg)

    }
}
