/*
 * Handles a failed Tz flow as a catch step: it stores the error's code and message in getTz as
 * Error state and emits nothing downstream.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.FlowCollector

internal class TzCatch(
    private val url: String,
    private val viewModel: MyInfo1ViewModel,
) {
    suspend fun FlowCollector<Tz>.run(e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        // An exact match with this fixed message also logs the url field under tag request99.
        if(errorMsg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
            Log.e("request99", url)
        }
        viewModel.getTz.value = StateData.Error(errorCode, errorMsg)

    }
}
