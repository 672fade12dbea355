/*
 * Turns a failed bell status request into an error state built from the throwable's code and
 * message, either of which may be null.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

internal fun CityStateViewModel.handleBellStatusError(url: String, e: Throwable) {
    val msg: String? = e.msg
    val code: String? = e.code
    // The URL parameter is used only here, and is logged only when the message equals this exact
    // text.
    if (msg == "数据解析失败,请检查数据是否正确") {
        Log.e("request99", url)
    }
    bellStatusLiveData.value = StateData.Error(code, msg)
}
