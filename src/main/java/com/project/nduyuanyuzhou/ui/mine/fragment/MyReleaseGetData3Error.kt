/*
 * Maps a failed getData3 request to StateData.Error using the throwable's code and message. Its
 * parameters match a flow catch handler, and the collector goes unused.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private class MyReleaseGetData3Error(
        private val url: String,
        private val model: MyReleaseViewModel
    ) {
        suspend operator fun invoke(collector: FlowCollector<Any>, it: Throwable) {
            val msg = it.msg
            val code = it.code
            // An exact match on this message also logs the stored url.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            model.getData3.value = StateData.Error(code, msg)
        }
    }
