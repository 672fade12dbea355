package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

/**
 * url only feeds the log; Error is always set with e's code and msg.
 */
internal fun RecommendViewModel.getData5Error(url: String, e: Throwable) {
    val msg = e.msg
    val code = e.code
    // Log the request path when the response could not be parsed
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData5.value = StateData.Error(code, msg)
}
