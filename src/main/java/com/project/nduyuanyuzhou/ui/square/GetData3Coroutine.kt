/*
 * Posts the given form fields to the Article/comment endpoint and publishes the request's progress
 * to the view model's getData3 state. The flow is cold, so the request is sent only when collect
 * runs. onStart then sets Loading, the block awaits the parsed body, and collect stores it as
 * Success. Any thrown failure goes to catch instead and becomes an Error.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetData3Coroutine(private val params: Array<out Pair<String,Any?>>,private val viewModel: TzListViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(p1: CoroutineScope) {
        val url = "Article/comment"
        // The pairs become a map before they are added, so a repeated key keeps only its last
        // value.
        val coroutine = RxHttp.postForm(url).addAll(params.toMap())
            .toParser<Any>(object :
                ResponseParser<Any>() {})
        flow {
            emit(coroutine.await())
        }.onStart { viewModel.getData3.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Only a failure whose message equals this exact literal is logged, and the log
                // text is the endpoint path.
                if(msg == "数据解析失败,请检查数据是否正确")
                    Log.e("request99",url)
                viewModel.getData3.value = StateData.Error(code, msg)
            }
            .collect{ viewModel.getData3.value = StateData.Success(it) }
    }
}
