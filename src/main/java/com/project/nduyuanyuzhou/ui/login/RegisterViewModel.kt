/*
 * Posts form parameters to a registration endpoint and an SMS-sending endpoint, and reports each
 * request's progress to observers as StateData through LiveData. Each call builds an RxHttp form
 * request inside rxLifeScope. It then wraps the awaited parse in a flow that sets Loading first,
 * then either Success or an Error carrying the failure's code and message. The SMS path counts
 * successful sends and refuses further requests once its limit is reached.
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
import com.project.nduyuanyuzhou.bean.LoginBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RegisterViewModel : BaseViewModel() {

    val getData = MutableLiveData<StateData<LoginBean>>()
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "/User/register"
            // Only builds the request; it runs when await() is called inside the flow, after
            // onStart has already posted Loading.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<LoginBean>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint whose response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    // code and msg are read from the thrown failure through the library's
                    // extension properties.
                    getData.value = StateData.Error(code, msg)
                }.collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

    val getData1 = MutableLiveData<StateData<Any>>()
    /**
     * Starts at 1 and rises only on a successful send, so after two successes it reaches 3 and
     * later calls are refused.
     */
    var getCodeType = 1
    fun getData1(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            if (getCodeType >= 3) {
                // Reported locally with code "-1" and no network request; nothing in this class
                // resets the counter.
                getData1.value = StateData.Error("-1", "请查看手机短信记录，确认验证码短信没有被折叠或屏蔽，稍后关闭APP后重新打开重试。")
                return@launch
            }
            val url = "Sms/send"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint whose response could not be parsed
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
}
