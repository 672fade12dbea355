/*
 * Sends the given form pairs to the upload endpoint and reports the outcome through the view
 * model's upload state. The state becomes Loading when collection starts, then Success with the
 * parsed list of VoiceMeetData, or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class UploadVoiceBlock(
    private val params: Array<out Pair<String, Any>>,
    private val viewModel: HeartMatchViewModel
) {
    suspend fun run() {
        // toMap keeps the last value for a repeated key, so duplicate names in params send only
        // one field.
        val await = RxHttp.postForm("/match/beckoning_upload")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<List<VoiceMeetData>>() {})
        // The request is only sent when await() runs inside the flow, after onStart has set
        // Loading, so send and parse failures reach catch.
        flow { emit(await.await()) }
            .onStart { viewModel._uploadLiveData.value = StateData.Loading }
            .catch { t ->
                val msg = t.msg
                val code = t.code
                // Log the request URL when the response could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/match/beckoning_upload")
                }
                viewModel._uploadLiveData.value = StateData.Error(code, msg)
            }.collect {
                viewModel._uploadLiveData.value = StateData.Success(it)
            }
    }
}
