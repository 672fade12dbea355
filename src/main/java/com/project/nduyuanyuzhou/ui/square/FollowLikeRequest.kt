/*
 * Sends the like form to Article/like and publishes its state on getData2: Loading first, then
 * Success with the response data, or Error with code and message if the request or parsing throws.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class FollowLikeRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val model: FollowListViewModel,
) {
    suspend fun request() {
        val await = RxHttp.postForm("Article/like")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        // The flow emits at most one value, and catch ends it without emitting, so on failure
        // collect never runs and Error stays the final state.
        val flow = flow {
            emit(await.await())
        }.onStart {
                model.getData2.value = StateData.Loading // 启动loading状态 前往查看Loading源码查看
            }.catch { e ->
                //请求错误
                // 获取自定义错误信息
                val msg = e.msg
                val code = e.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    //日志记录请求的url地址，方便排查错误
                    Log.e("request99", "Article/like")
                }
                model.getData2.value = StateData.Error(code, msg)
            }

        flow.collect {
            // 这里收到的就是接口返回的data数据
            model.getData2.value = StateData.Success(it)
        }

    }
}
