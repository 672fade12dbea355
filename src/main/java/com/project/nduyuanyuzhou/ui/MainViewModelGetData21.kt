/*
 * Sends params as a form POST to Article/platform_reward, parses the reply as an AdBean, and
 * reports progress through getData21. Collecting the flow sets Loading first, then Success with
 * the bean, or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun MainViewModel.getData21Block(params: Array<out Pair<String, Any?>>) {
    // This only builds the call; nothing is sent until await() runs inside the flow.
    val await = RxHttp.postForm("Article/platform_reward")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<AdBean>() {})

    flow {
        emit(await.await())
    }
        //请求开始
        .onStart {
            getData21.value = StateData.Loading
        }
        .catch { e ->
            val errMsg = e.msg
            val errCode = e.code
            if(errMsg == "数据解析失败,请检查数据是否正确"){
                Log.e("request99","Article/platform_reward")
            }
            getData21.value = StateData.Error(errCode, errMsg)
        }
        .collect {
            getData21.value = StateData.Success(it)
        }
}
