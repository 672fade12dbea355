/*
 * Turns a failure of the article-count request into an error state on getData12. It logs the
 * request URL first, but only when the failure message equals the expected parse-failure text.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.FlowCollector

internal class GetData12Catch(private val url: String, private val viewModel: NearbyDynamicsViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<FjBeanX>, throwable: Throwable) {
        val e = throwable.msg
        // Log the request URL when the response could not be parsed
        when (e) {
            "数据解析失败,请检查数据是否正确" -> {
                Log.e("request99", url)
            }
        }
        // This is reached for any throwable, so observers of getData12 always get an Error after a
        // failure, carrying the throwable's code and message.
        viewModel.getData12.value = StateData.Error(throwable.code, e)
    }
}
