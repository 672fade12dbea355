package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.project.nduyuanyuzhou.bean.CallRealData
import kotlinx.coroutines.flow.FlowCollector

class CallRealErrorHandler(
    private val url: String
) {
    suspend fun handle(collector: FlowCollector<CallRealData>, e: Throwable) {
        // Only this exact text is matched. Any other error ends the flow with nothing emitted; it is
        // logged with the request URL.
        val msg = e.msg
        e.code
        // Logs the request URL when the response could not be parsed
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        } else {
            Log.e("request99", "$url: $msg", e)
        }
    }
}
