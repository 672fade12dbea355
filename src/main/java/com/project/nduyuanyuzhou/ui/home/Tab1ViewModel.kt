/*
 * Sends the caller's key-value pairs as a form POST to Article/user_list and publishes the result
 * through the getData LiveData. The reply is parsed into a list of HomeBean2 and wrapped in
 * StateData. Observers see Loading first, then either Error with the failure's code and message,
 * or Success with the list.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class Tab1ViewModel : BaseViewModel() {
    val getData: MutableLiveData<StateData<ArrayList<HomeBean2>>> = MutableLiveData()
    /**
     * Params become form fields through mapOf, so for a duplicated key only the last value is
     * sent.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // This only builds the request. It is sent when await() runs inside the flow, so any
            // network or parse failure reaches the catch block.
            val await = RxHttp.postForm("Article/user_list").addAll(mapOf(*params))
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch { throwable ->
                    val msg = throwable.msg
                    val code = throwable.code
                    // Only a failure with this exact parse-failure message also logs the endpoint.
                    // Every failure still posts an Error state.
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e(
                        "request99",
                        "Article/user_list"
                    )
                    getData.value = StateData.Error(code, msg)
                }.collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

}
