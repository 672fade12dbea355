/*
 * Posts the form pairs to /match/chat_beckoning, parses the reply with HeartMatchListParser, and
 * publishes Success or Error (code and message) on the view model's _matchLiveData.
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

internal class HeartMatchRequest(private val params: Array<out Pair<String, Any?>>, private val viewModel: HeartMatchViewModel)  {

    suspend operator fun invoke() {
        // Duplicate keys in params collapse in toMap, and the last pair wins.
        val await = RxHttp.postForm("/match/chat_beckoning")
            .addAll(params.toMap())
            .toParser(HeartMatchListParser())
        flow { emit(await.await()) }
            .onStart { HeartMatchLoading(viewModel)() }
            .catch { e->
                if (e.msg =="数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/match/chat_beckoning")
                }
                viewModel._matchLiveData.setValue(StateData.Error(e.code, e.msg))
            }
            .collect {
                viewModel._matchLiveData.setValue(StateData.Success(it))
            }
    }
}
