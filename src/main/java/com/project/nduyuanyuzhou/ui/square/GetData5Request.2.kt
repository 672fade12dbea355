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

internal suspend fun audienceListRequest(
    params: Array<out Pair<String, Any?>>,
    viewModel: TzListViewModel2
) {
    val await = RxHttp.postForm("Article/user_follow")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // Publishes loading, error and result states of the request to getData5
    flow {
        // The request runs here, on collection, so onStart's Loading is set before it.
        emit(await.await())
    }.onStart {
        viewModel.getData5.value= StateData.Loading
    }.catch {
        val message = it.msg
        val code = it.code
        // Only this one message text is logged, tagged with the endpoint path.
        if (message == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", "Article/user_follow")
        }
        viewModel.getData5.value  = StateData.Error(code, message)
    }.collect {
        viewModel.getData5.value = StateData.Success(it)
    }
}
