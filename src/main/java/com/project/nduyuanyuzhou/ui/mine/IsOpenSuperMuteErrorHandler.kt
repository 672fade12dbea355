/*
 * Reports a failed request by setting the model's superMuteStatusLiveData to Error, built from the
 * code and message read off the throwable.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class IsOpenSuperMuteErrorHandler (private val url: String,private val model: CityStateViewModel) {
    /**
     * 请求异常 和 网络请求异常 都会执行到这
     */
    suspend operator fun invoke(
              collector: FlowCollector<Int>,
            e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Logs the url under tag request99 only when the message equals this fixed text; the Error
        // below is set either way.
        if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
        Log.e("request99",url)
        }
        model.superMuteStatusLiveData.value = StateData.Error(code, msg)
    }
}
