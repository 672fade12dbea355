/*
 * Posts form parameters to the ad signature endpoint and reports the outcome through getData20.
 * The RxHttp call is built first, and a cold flow then awaits it. onStart sets Loading before the
 * request runs. catch turns any upstream failure into Error with its code and message. collect
 * stores the parsed GgBean as Success.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.GgBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MainViewModel.fetchAdSignature(vararg params: Pair<String, Any>){

    val url = "ad/ad_signature"
    // Building the call sends nothing; the request runs when await() is called inside the flow.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser<GgBean>(object : ResponseParser<GgBean>() {})
    flow { emit(await.await()) }
        .onStart {
            getData20.value = StateData.Loading
        }
        .catch {
            val msg = it.msg
            val code = it.code
            // Log the request url when the response body could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
                Log.e("request99", url)
            }

            // A failure ends the flow here, so collect never sets Success for that call.
            getData20.value = StateData.Error(code, msg)
        }
        .collect{
            getData20.value = StateData.Success(it)
        }
}
