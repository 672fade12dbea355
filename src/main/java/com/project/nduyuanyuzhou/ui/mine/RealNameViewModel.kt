/*
 * Sends the two real-name certificate form requests and publishes each call's progress as
 * StateData on LiveData for the UI to observe. Each function posts the given pairs as form fields,
 * awaits the parsed body inside a flow, and sets Loading on start, Error with the failure's code
 * and message on catch, and Success with the body on collect. The two calls share no state.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.RzBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RealNameViewModel : BaseViewModel() {

    /**
     * The submit call's state is stored here; the function with the same name fills it.
     */
    val getData = MutableLiveData<StateData<Any>>()
    /**
     * The certificate info call's state is stored here, with the body parsed as RzBean.
     */
    val getData2 = MutableLiveData<StateData<RzBean>>()

    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // The parser is an anonymous subclass so its generic argument is recorded in the class
            // signature.
            val await = RxHttp.postForm("User/userCertificate")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Awaiting inside the flow routes request and parse failures to catch below.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val netMsg = it.msg
                    val code = it.code
                    // Parse failures log the endpoint that returned the bad data
                    if (netMsg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","User/userCertificate")
                    }
                    // A failed request sets Error and never reaches Success.
                    getData.value = StateData.Error(code, netMsg)

                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/certificateInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<RzBean>() {})
            // Same pipeline as getData, with a different endpoint and body type.
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val netMsg = it.msg
                    val code = it.code
                    // Parse failures log the endpoint that returned the bad data
                    if (netMsg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","User/certificateInfo")
                    }
                    getData2.value = StateData.Error(code, netMsg)

                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

}
