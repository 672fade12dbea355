package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

/**
 * url is used only for the log; the state keeps code and message.
 */
internal fun MainViewModel.getData13Catch(url: String, it: Throwable) {
    val errorMsg = it.msg
    val errorCode = it.code
    // Logs the request path when the response could not be parsed
    if (errorMsg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    getData13.value = StateData.Error(errorCode, errorMsg)
}
