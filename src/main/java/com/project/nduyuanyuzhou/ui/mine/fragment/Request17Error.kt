/*
 * Catch handler for the edit_readstate flow: it turns the throwable's code and msg into
 * StateData.Error on getData17, so the screen leaves Loading.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.FlowCollector

internal class Request17Error(val url: String, val viewModel: MyReleaseViewModel) :
    suspend FlowCollector<ArrayList<HomeBean2?>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<HomeBean2?>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only this exact message logs the url under tag request99; other errors reach the Error
        // state without a log.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        viewModel.getData17.value = StateData.Error(code, msg)
    }
}
