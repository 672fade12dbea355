/*
 * Posts the form params to /User/user_friend_match, parses the reply as PpBeanX and reports
 * progress through getData18: Loading first, then Success or Error.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun MainViewModel.getData18Request(params: Array<out Pair<String, Any>>) {
    // If a key repeats in params, toMap keeps its last value.
    val DSL_SEND = RxHttp.postForm("/User/user_friend_match").addAll(params.toMap())
    val await = DSL_SEND.toParser(object : ResponseParser<PpBeanX>() {})

    flow {
        // The request is sent only when collect runs, which is after onStart has set Loading.
        emit(await.await())
    }.onStart {
        getData18.value = StateData.Loading
    }.catch { e ->
        val msg = e.getMsg()
        val code = e.getCode()
        // A matching message only adds a log entry naming the endpoint.
        if (msg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99","/User/user_friend_match")
        }
        // A send or parse failure ends here as Error, and Success is never set.
        getData18.value = StateData.Error(code,msg)

    }.collect {
        getData18.value = StateData.Success(it)
    }
}
