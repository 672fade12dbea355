/*
 * Posts the form parameters to User/incomeList and reports the outcome through the view model's
 * getSr state. That state moves to Loading, then to Success with the parsed Tz, or to Error with
 * the thrown error's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class SrRequest(
    private val params: Array<out Pair<String, Tz>>,
    private val viewModel: MyInfo1ViewModel,
) {
    suspend fun run() {
        // The call is only built here. Nothing is sent until await() runs inside the flow body, so
        // onStart sets Loading before the request goes out.
        val await = RxHttp.postForm("User/incomeList")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Tz>() {})
        flow { emit(await.await()) }
            .onStart { viewModel.getSr.value = StateData.Loading }
            .catch { e ->
                val errorMsg = e.msg
                val errorCode = e.code
                // Only an exact match with this fixed message logs the endpoint. Every error still
                // ends in Error state.
                if(errorMsg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
                    Log.e("request99", "User/incomeList")
                }
                viewModel.getSr.value = StateData.Error(errorCode, errorMsg)
            }.collect { sr ->
                viewModel.getSr.value = StateData.Success(sr)
            }
    }
}
