/*
 * Catch handler for the article-count flow: it reads code and msg from the throwable and publishes
 * them as StateData.Error on getData12.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal class Request12Error(val url: String, val viewModel: MyReleaseViewModel) :
    suspend FlowCollector<FjBeanX>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FjBeanX>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only this exact message triggers a log entry, tagged request99 with the url; the Error
        // state is set either way.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        viewModel.getData12.value = StateData.Error(code, msg)
    }
}
