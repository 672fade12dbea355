/*
 * Publishes a failed request as Error(code, msg) on getData12; one exact message also logs the URL
 * under request99.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

fun TzListViewModel2.handleGetData12Error(e: Throwable, url: String) {
    val msg = e.msg
    val code = e.code
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData12.value = StateData.Error(code, msg)
}
