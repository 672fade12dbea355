/*
 * Sends a request that marks all notices as read, within the view model's scope. It sets getRed to
 * Loading first, then to Error or Success.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// 通知全部标为已读，结果写入 getRed
internal fun MainViewModel.getRed(vararg params: Pair<String, Any>) = viewModelScope.launch {
    val await = RxHttp.postForm("Notice/read_all")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // Calling await inside flow lets onStart post Loading before the request runs, and any
    // exception it throws goes to catch.
    flow { emit(await.await()) }
        .onStart { getRed.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Only a parse-failure message is also logged, with the endpoint path; every error
            // still ends as Error.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Notice/read_all")
            }
            getRed.value = StateData.Error(code, msg)
        }.collect {
            getRed.value = StateData.Success(it)
        }
}
