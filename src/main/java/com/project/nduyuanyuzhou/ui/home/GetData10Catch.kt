/*
 * Turns a failure of the user_block request into an error state on the view model's getData10.
 * Only when the failure message matches the expected parse-failure text is the request URL also
 * logged.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class GetData10Catch(private val url: String, private val viewModel: NearbyDynamicsViewModel) {

    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        val e = throwable.msg
        // Log the request URL when the response could not be parsed
        when (e) {
            "数据解析失败,请检查数据是否正确" -> {
                Log.e("request99", url)
            }
        }
        // This runs for every throwable, whether or not it was logged, so any failure ends with
        // getData10 holding an Error with the throwable's code and message.
        viewModel.getData10.value = StateData.Error(throwable.code, e)
    }
}
