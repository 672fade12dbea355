/*
 * Posts form parameters to the version update endpoint and reports the outcome through getData19.
 * The flow sets Loading in onStart and awaits the prebuilt RxHttp call. It maps any failure to
 * Error with the failure's code and message. The parsed UpdataBean becomes Success.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.UpdataBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MainViewModel.fetchUpdateVersion(vararg params: Pair<String, Any>){

    val url = "Index/update_version"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser<UpdataBean>(object : ResponseParser<UpdataBean>() {})
    flow { emit(await.await()) }
        .onStart {
            getData19.value = StateData.Loading
        }
        .catch {
            val msg = it.msg
            val code = it.code
            // Log the request url when the response body could not be parsed
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
                Log.e("request99", url)
            }

            // Once the error is recorded, the flow completes without a value, so collect is
            // skipped.
            getData19.value = StateData.Error(code, msg)
        }
        .collect{
            // Success goes through postValue while Loading and Error assign value directly, so
            // observers get it as a posted update rather than at once.
            getData19.postValue(StateData.Success(it))
        }
}
