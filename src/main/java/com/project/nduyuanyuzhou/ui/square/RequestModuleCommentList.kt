/*
 * Posts the given pairs as form fields to the module comment list endpoint and publishes the
 * outcome through getData2 as a loading, error or success state. The response is parsed as an
 * ArrayList of PlBean. It goes through a cold flow whose start hook, error handler and collector
 * each write one state, so observers see Loading before Error or Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun SquareDetailViewModel2.requestModuleCommentList(vararg params: Pair<String,Any?>){
    // The launched job belongs to viewModelScope and is cancelled when the view model is cleared.
    viewModelScope.launch {
        val await = RxHttp.postForm("Index/module_comment_list")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<PlBean>>() {})
        flow { emit(await.await()) }
            .onStart {
                getData2.value = StateData.Loading
            }
            .catch {
                val msg = it.msg
                val code = it.code
                // When the message matches this exact parse-failure text, the endpoint path is
                // also logged.
                if(msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99","Index/module_comment_list")
                }
                getData2.value = StateData.Error(code, msg)
            }
            .collect {
                // Success carries the parsed list as returned by the parser.
                getData2.value = StateData.Success(it)
            }
    }
}
