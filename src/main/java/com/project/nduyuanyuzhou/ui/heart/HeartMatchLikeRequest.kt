/*
 * Posts the given form pairs to /match/beckoning_status and reports the outcome on the view
 * model's _isLikeLiveData: Loading first, then Success with the parsed MatchResultData, or Error
 * with the exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class HeartMatchLikeRequest(private val params: Array<out Pair<String, Any?>>,private val viewModel: HeartMatchViewModel)  {

    suspend operator fun invoke() {
        val await = RxHttp.postForm("/match/beckoning_status")
            .addAll(params.toMap())
            .toParser(HeartMatchLikeParser())
        // The await runs inside the flow builder, so catch turns request and parse failures into
        // Error, and onStart sets Loading before it.
        flow { emit(await.await()) }
            .onStart { viewModel._isLikeLiveData.setValue(StateData.Loading) }
            .catch { e->
                if (e.msg =="数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/match/beckoning_status")
                }
                viewModel._isLikeLiveData.setValue(StateData.Error(e.code, e.msg))
            }
            .collect {
                viewModel._isLikeLiveData.setValue(StateData.Success(it))
            }
    }
}
