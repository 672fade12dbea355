/*
 * Sends an SMS verification-code request and a password-change request as form posts, each
 * reporting its progress through its own LiveData of StateData. Each call launches a coroutine in
 * rxLifeScope, posts Loading when the flow starts, then Success with the parsed body or Error with
 * the failure's code and message. The code path counts successful sends in getCodeType and stops
 * sending once it reaches 3.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChangePasswordViewModel : BaseViewModel() {

    // Number of verification code requests already sent; from the third on, no more are sent
    var getCodeType = 1

    val getData1 = MutableLiveData<StateData<Any>>()

    fun getData1(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // getCodeType starts at 1 and grows only on success, so after two successful sends
            // (1→2→3) every further call posts this Error without a network request.
            if (getCodeType >= 3) {
                getData1.value = StateData.Error("-1", "请查看手机短信记录，确认验证码短信没有被折叠或屏蔽，稍后关闭APP后重新打开重试。")
                return@launch
            }
            val url = "Sms/send"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // await() runs inside the flow, so onStart has already posted Loading and any failure
            // reaches catch.
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The url is also logged under tag request99 only for this parse-failure
                    // message; every failure still posts Error.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData1.value = StateData.Error(code, msg)
                }
                .collect {
                    getCodeType++
                    getData1.value = StateData.Success(it)
                }
        }
    }


    val getData2 = MutableLiveData<StateData<Any>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "User/changePwd"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    // No counter changes here, so password changes are never blocked.
                    getData2.value = StateData.Success(it)
                }
        }
    }


}
