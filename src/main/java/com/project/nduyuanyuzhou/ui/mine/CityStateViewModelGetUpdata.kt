/*
 * Posts the given pairs as a form to User/profile and reports the outcome through getUpdata:
 * Loading when collection starts, then Success with the parsed body or Error with the exception's
 * code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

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

suspend fun CityStateViewModel.getUpdataRequest(vararg params: Pair<String, Any?>){
    // toMap keeps only the last pair for each repeated key.
    val await = RxHttp.postForm("User/profile").addAll(params.toMap()).toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { getUpdata.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code

            if (msg == "数据解析失败,请检查数据是否正确"){
                Log.e("request99", "User/profile")
            }

            getUpdata.value = StateData.Error(code, msg)
        }
        .collect { getUpdata.value = StateData.Success(it) }
}
