/*
 * Logs the given text under tag request99 when the upstream error's message is the parse-failure
 * text, then ends the flow without rethrowing.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<Float>.delayAdTimeCatch(getDataAdTime: String) = catch {
    val msg = it.msg
    val code = it.code
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", getDataAdTime)
    }
}
