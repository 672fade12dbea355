/*
 * Posts the params as form fields to Article/user_block and mirrors the request's progress into
 * the view model's getData10 state. The body is parsed as Any, so Success holds whatever the
 * parser yields. An upstream failure becomes Error with the exception's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.*
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 拉黑用户接口
 **/
internal class TzListViewModel2GetData10Coroutine(
    vararg val params: Pair<String, Any?>,
    val viewModel: TzListViewModel2,
)  {

    suspend fun invoke() {
        with(viewModel) {
            val parser = RxHttp.postForm("Article/user_block")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            val flow = flow {
                emit(parser.await())
            }
            flow.onStart {
                getData10.value = StateData.Loading
            }.catch {
                //请求发生异常，统一处理这里
                val code = it.code
                val msg = it.msg
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/user_block")
                }
                getData10.value =
                    StateData.Error(code, msg)
            }.collect {
                getData10.value= StateData.Success(it)
            }
        }
    }
}
