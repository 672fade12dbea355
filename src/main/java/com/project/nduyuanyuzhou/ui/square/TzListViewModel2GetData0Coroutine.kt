/*
 * Sends the params as form fields to Article/ad_reward and reports the outcome through the view
 * model's getData0 state. A one-item flow wraps the suspending await, so getData0 becomes Loading
 * first, then either Success with the parsed AdBean or Error with the exception's code and
 * message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.*
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TzListViewModel2GetData0Coroutine(
    vararg val params: Pair<String, Any?>,
    val viewModel:TzListViewModel2,
)  {

    suspend fun invoke() {
        with(viewModel) {
            val parser = RxHttp.postForm("Article/ad_reward")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<AdBean>() {})
            val flow = flow {
                emit(parser.await())
            }
            flow.onStart {
                getData0.value = StateData.Loading
            }.catch {
                //请求发生异常，统一处理这里
                val code = it.code
                val msg = it.msg
                // Only this exact message text adds a log line naming the endpoint.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/ad_reward")
                }
                getData0.value =
                    StateData.Error(code, msg)
            }.collect {
                getData0.value= StateData.Success(it)
            }
        }
    }
}
