/*
 * Error handler for Int flows that logs the given route under the tag request99, but only when the
 * error's message equals one fixed text.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.onCatchLog(throwable: Throwable, route: String) {
    val msg = throwable.msg
    throwable.code
    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
        Log.e("request99", route)
    }
}
