/*
 * Sends the given pairs as a form POST to "Article/user_follow" and publishes the outcome into
 * FollowListViewModel's getData5: Loading when the flow starts, Success with the parsed value, or
 * Error with the throwable's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class Data5Request(
    private val params: Array<out Pair<String, Any>>,
    private val viewModel: FollowListViewModel,
) {
    /**
     * await() runs inside the flow body, after onStart has already set Loading; a failure ends the
     * flow in catch and never reaches collect.
     */
    suspend fun fetch() {
        val param = RxHttp
            .postForm("Article/user_follow")
            .addAll(params.toMap())

        val await = param.toParser(object : ResponseParser<Any>() {})

        flow { emit(await.await()) }.onStart {
            viewModel.getData5.value = StateData.Loading
        }.catch { e ->
            val errorMsg = e.getMsg()
            val errorCode = e.getCode()

            // Log the endpoint whose response could not be parsed
            if (errorMsg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/user_follow")
            }

            viewModel.getData5.value = StateData.Error<Any>(errorCode, errorMsg)
        }.collect { value ->
            viewModel.getData5.value = StateData.Success(value)
        }
    }
}
