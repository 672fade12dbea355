/*
 * Extension on MyInfo1ViewModel that posts the given pairs as form fields to User/countryList and
 * parses the reply into GjBean. It reports progress through getGj: Loading when collection starts,
 * then Success with the bean, or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.GjBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyInfo1ViewModel.getGjRequest(vararg params:Pair<String,Any>){
    val await = RxHttp.postForm("User/countryList")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<GjBean>(){})
    // The call is awaited inside the flow, so onStart sets Loading before any result. If keys
    // repeat, toMap keeps the last value.
    flow { emit(await.await()) }
        .onStart { getGj.value = StateData.Loading }
        .catch {
            val msg = it.msg
            val code = it.code
            // Log the endpoint when the response could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", "User/countryList")
            }
            getGj.value = StateData.Error(code, msg)
        }
        .collect { bean -> getGj.value = StateData.Success(bean) }
}
