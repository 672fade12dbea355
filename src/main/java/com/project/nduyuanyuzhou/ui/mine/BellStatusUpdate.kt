/*
 * Posts the bell status to the server as a form field and reports the outcome through the view
 * model's setBellStatusLiveData. That LiveData first becomes Loading, then Success with the parsed
 * body, or Error with the throwable's code and msg.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.dorromex.libs.net.ResponseParser

class BellStatusUpdate(val status: Int, private val model: CityStateViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val url :String = "match/bell_stauts"
        // The request is built before the flow starts; only its await runs inside the flow
        val await = RxHttp.postForm(url)
            .addAll(mapOf("status" to status))
            .toParser(object : ResponseParser<Any>() {})
        // The flow emits exactly one value, the awaited response, so collect sets Success at most
        // once, and only after onStart has set Loading.
        flow {
            emit(await.await())
        }
            .onStart {
                model.setBellStatusLiveData.value = StateData.Loading
            }
            .catch { e: Throwable ->
                val msg = e.msg
                val code = e.code
                // Only an error whose message equals this exact text also logs the request path
                // under tag request99; every error still sets Error below.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                model.setBellStatusLiveData.value = StateData.Error(code, msg)
            }
            .collect {
                model.setBellStatusLiveData.value = StateData.Success(it)
            }
    }
}
