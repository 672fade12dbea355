/*
 * ViewModel that posts form requests for SMS codes and for changing the mobile number, and
 * publishes each call's Loading, Error or Success state through its own LiveData. Each call
 * launches in rxLifeScope, builds an RxHttp awaitable and wraps it in a flow: onStart posts
 * Loading, catch maps any exception to Error with its code and message, and collect posts Success.
 * The counter getCodeType is shared by all three calls: getData1 toggles it, while getData3 and
 * getData2 increment it and refuse to send once it reaches 3.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChangePhoneViewModel: BaseViewModel() {

    val getData1 = MutableLiveData<StateData<Any>>()

    fun getData1(vararg params :  Pair<String, Any>) {
        rxLifeScope.launch {
            // Only the awaitable is built here; no request is sent until await() runs inside the
            // flow.
            val await = RxHttp.postForm("Sms/send").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Putting the await inside a flow makes Loading appear before the request starts and
            // routes any thrown error into catch.
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    // Only this parse-failure message is logged, but every failure still posts an
                    // Error below.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Sms/send")
                    }
                    getData1.value = StateData.Error(code, msg)
                }
                .collect {
                    // Maps 1 to 2 and any other value, including 3 or more, to 1, so a successful
                    // getData1 lifts the block in getData3 and getData2.
                    getCodeType = if (getCodeType == 1) 2 else 1
                    getData1.value = StateData.Success(it)
                }
        }
    }

    //验证码请求计数，达到3后不再发起请求
    var getCodeType = 1
    val getData3 = MutableLiveData<StateData<Any>>()
    fun getData3(vararg params :  Pair<String, Any>) {
        rxLifeScope.launch {
            // Starting from 1, two successes from getData3 or getData2 (1→2→3) with no getData1
            // success between them block any further calls.
            if (getCodeType>=3){
                getData1.value = StateData.Error("-1","请查看手机短信记录，确认验证码短信没有被折叠或屏蔽，稍后关闭APP后重新打开重试。")
                return@launch
            }
            val await = RxHttp.postForm("Sms/send").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Sms/send")
                    }
                    getData3.value = StateData.Error(code, msg)
                }
                .collect {
                    // Increments the same counter as getData2, so both calls count toward one
                    // shared limit.
                    getCodeType++
                    getData3.value = StateData.Success(it)
                }
        }
    }

    val getData2 = MutableLiveData<StateData<Any>>()
    fun getData2(vararg params :  Pair<String, Any>) {
        rxLifeScope.launch {
            if (getCodeType>=3){
                getData3.value = StateData.Error("-1","请查看手机短信记录，确认验证码短信没有被折叠或屏蔽，稍后关闭APP后重新打开重试。")
                return@launch
            }
            // This request is sent only while the shared counter is below 3, the same check that
            // getData3 makes.
            val await = RxHttp.postForm("User/changemobile").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/changemobile")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect{
                    getCodeType++
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
