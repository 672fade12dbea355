/*
 * Turns a failed request into an Error state on getData9, keeping the code and message that the
 * library's extensions read from the throwable.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

internal class NearbyDynamicsErrorHandler(
    private val url: String,
    private val model: NearbyDynamicsViewModel
) {

    operator fun invoke(e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only this exact message also logs the URL; every error still sets the Error state below.
        if (msg == "数据解析失败,请检查数据是否正确") {
            //接口返回数据解析异常
            Log.e("request99", url)
        }
        model.getData9.value = StateData.Error(code, msg)
    }
}
