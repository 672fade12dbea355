/*
 * Handles errors for the getData9 request flow. It publishes StateData.Error, with the throwable's
 * code and msg, to getData9, and logs the request URL under request99 when msg is the
 * parse-failure text.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class FollowListViewModelGetData9Catch(
    private val url: String,
    private val model: FollowListViewModel,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        model.getData9.value = StateData.Error(code, msg)
    }
}
