/*
 * Posts the given form fields to /Article/gold_amount, parses the reply as an untyped ArrayList
 * and mirrors the call into getData33. That state is Loading first, then Success with the list or
 * Error with the caught failure's code and message.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.rxLifeScope
import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun MainViewModel.getData33(vararg params:Pair<String,Any?>){
    rxLifeScope.launch({
        val await = RxHttp.postForm("/Article/gold_amount").addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<Any>>(){})
        // onStart runs before the flow body, so Loading is set before await() is called and before
        // any result or error arrives.
        flow {  emit(await.await()) }
            .onStart { getData33.value = StateData.Loading}
            .catch {
                val msg = it.msg
                val code = it.code
                if(msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99","/Article/gold_amount")
                }
                getData33.value = StateData.Error(code, msg)
            }
            .collect { getData33.value = StateData.Success(it)}
    })
}
