/*
 * Posts the given params as a form to Room/my_room and reports the outcome through getData12 as
 * StateData. It sets Loading first, then either Success with the parsed GroupBean list or Error
 * with the throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.GroupBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun MainViewModel.getData12Block(params: Array<out Pair<String, Any?>>) {
    val await = RxHttp.postForm("Room/my_room")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<GroupBean>>() {})
    // The request runs only when await() is called inside this flow. That way onStart's Loading is
    // set before the request, and catch receives its failures.
    flow {
        emit(await.await())
    }.onStart {
        getData12.value = StateData.Loading
    }.catch {
        val errorMsg = it.msg
        val errorCode = it.code
        // Logs the request path when the response could not be parsed
        if (errorMsg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Room/my_room")
        }
        getData12.value = StateData.Error(errorCode, errorMsg)
    }.collect {
        getData12.value = StateData.Success(it)
    }

}
