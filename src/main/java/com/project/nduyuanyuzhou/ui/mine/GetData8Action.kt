/*
 * Posts the params as a form to User/updateAddress and publishes the result to viewModel.getData8:
 * first the loading state through setData8Loading, then Success with the parsed value or Error
 * with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetData8Action(private val params: Array<out Pair<String, Any>>,private val viewModel: CityStateViewModel) {
    suspend fun run() {
        // toMap keeps the last value for a repeated key, so the pairs ("a",1) and ("a",2) send
        // a=2.
        val await = RxHttp.postForm("User/updateAddress").addAll(params.toMap()).toParser(CityStateViewModelData8Parser())
        flow { emit(await.await()) }
            .onStart {
                viewModel.setData8Loading()
            }.catch {
                val message = it.msg
                val code = it.code
                if (message == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e"){
                    Log.e("request99","User/updateAddress")
                }
                viewModel.getData8.value = StateData.Error(code,message)
            }.collect {
                viewModel.getData8.value = StateData.Success(it)
            }
    }
}
