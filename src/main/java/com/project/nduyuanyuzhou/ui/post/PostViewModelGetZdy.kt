/*
 * Runs an Await<Tz> built by the caller and publishes its state into getZdy: Loading when
 * collection starts, then Success with the Tz or Error with code and message.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.wrapper.coroutines.Await

/**
 * url is used only as the log text when parsing fails.
 */
suspend fun PostViewModel.getZdyRequest(url: String, await: Await<Tz>) {

    // The request runs only once collect starts.
    flow { emit(await.await()) } //网络请求
        .onStart { getZdy.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            getZdy.value = StateData.Error(code, msg)
        }
        .collect { getZdy.value = StateData.Success(it) }
}
