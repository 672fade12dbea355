/*
 * Turns a failure into getData33's Error state with the throwable's code and message, logging the
 * url only for one exact message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData

internal fun RecommendViewModel.catchGetData33(url: String, it: Throwable) {
    val msg = it.getMsg()
    val code = it.getCode()
    if (msg == "数据解析失败,请检查数据是否正确") {
        // log which url failed to parse
        Log.e("request99", url)
    }
    getData33.value = StateData.Error(code, msg)
}
