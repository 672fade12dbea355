/*
 * Posts the given pairs as form fields to the module comment endpoint and publishes the outcome
 * through getData3 as a loading, error or success state. The request is built once. It is then
 * wrapped in a cold flow whose start hook, error handler and collector each write one state, so
 * observers see Loading first and then Error or Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun SquareDetailViewModel2.requestModuleComment(vararg params: Pair<String,Any?>){
    viewModelScope.launch {
        // Duplicate keys collapse in toMap, so the last pair wins.
        val await = RxHttp.postForm("Index/module_comment")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        // await() suspends only once collection starts, after onStart has already set Loading.
        flow { emit(await.await()) }
            .onStart {
                getData3.value = StateData.Loading
            }
            .catch {
                val msg = it.msg
                val code = it.code
                if(msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99","Index/module_comment")
                }
                // Failures become an Error state instead of ending the coroutine with an
                // exception.
                getData3.value = StateData.Error(code, msg)
            }
            .collect {
                getData3.value = StateData.Success(it)
            }
    }
}
