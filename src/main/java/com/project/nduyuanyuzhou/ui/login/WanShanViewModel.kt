/*
 * Posts profile fields as a form to User/profile and publishes the outcome on getUpdata: Loading,
 * then Success with the parsed body, or Error with the failure's code and message. Wrapping the
 * await in a flow lets onStart post Loading before the request runs.
 */
package com.project.nduyuanyuzhou.ui.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WanShanViewModel : BaseViewModel() {

    val getUpdata = MutableLiveData<StateData<Any>>()

    /**
     * Duplicate keys in params collapse to the last value, because toMap keeps the final pair.
     */
    fun getUpdata(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/profile")
                .addAll(params.toMap<String, Any>())
                .toParser(object : ResponseParser<Any>() {})

            flow { emit(await.await()) }
                .onStart { getUpdata.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // One specific parse-failure message is also logged with the endpoint name;
                    // Error is posted either way.
                    if (msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/profile")
                    }
                    getUpdata.value = StateData.Error(code, msg)
                }
                .collect {
                    getUpdata.value = StateData.Success(it)
                }

        }
    }
}
