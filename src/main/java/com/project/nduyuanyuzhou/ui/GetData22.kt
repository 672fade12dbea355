/*
 * Posts the given form fields to Article/platform_reward, parses the reply as an AdBean and
 * publishes the call's progress into the view model's getData22 state. That state is Loading when
 * collection starts, then Success with the bean or Error with the caught failure's code and
 * message.
 */
package com.project.nduyuanyuzhou.ui

import androidx.lifecycle.rxLifeScope
import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun MainViewModel.getData22(vararg params:Pair<String,Any?>){
    rxLifeScope.launch({
        val await = RxHttp.postForm("Article/platform_reward").addAll(params.toMap())
            .toParser(object : ResponseParser<AdBean>(){})
        flow {  emit(await.await()) }
            .onStart { getData22.value = StateData.Loading}
            .catch {
                val msg = it.msg
                val code = it.code
                // Only this parse-failure message is also logged with the endpoint path under tag
                // request99. Every caught failure still becomes an Error state below.
                if(msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99","Article/platform_reward")
                }
                getData22.value = StateData.Error(code, msg)
            }
            .collect { getData22.value = StateData.Success(it)}
    })
}
