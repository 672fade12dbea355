/*
 * Posts the comment form to Article/comment and reports its progress on the view model's getData3:
 * Loading when collection starts, then Success with the response data, or Error with a code and
 * message.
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

internal class FollowCommentRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val model: FollowListViewModel,
) {
    suspend fun request() {
        // Nothing is sent here; the request goes out only when await() runs inside the flow during
        // collection.
        val await = RxHttp.postForm("Article/comment")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        val flow = flow {
            emit(await.await())
        }.onStart {
                model.getData3.value = StateData.Loading // 启动loading状态 前往查看Loading源码查看
            }.catch { e ->
                //请求错误
                // 获取自定义错误信息
                val msg = e.msg
                val code = e.code
                // Only the parse-failure message logs the endpoint path, and every error still
                // ends as Error on getData3.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    //日志记录请求的url地址，方便排查错误
                    Log.e("request99", "Article/comment")
                }
                model.getData3.value = StateData.Error(code, msg)
            }

        flow.collect {
            // 这里收到的就是接口返回的data数据
            model.getData3.value = StateData.Success(it)
        }

    }
}
