/*
 * Posts form requests to reset a password (User/resetpwd) and to send an SMS (Sms/send), and
 * reports each request's progress through its own LiveData. Each method launches a coroutine and
 * sets Loading first. It then sets Success with the parsed body, or Error with the exception's
 * code and message. The two requests share no state.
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
import com.project.nduyuanyuzhou.bean.MyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ForgetPwdViewModel : BaseViewModel() {

    /**
     * Observed for the reset result. It coexists with the function of the same name because Kotlin
     * keeps property and function names apart.
     */
    val getData = MutableLiveData<StateData<MyBean>>()
    val getData1 = MutableLiveData<StateData<Any>>()

    fun getData(vararg params : Pair<String,Any>) {
        rxLifeScope.launch({
            val await = RxHttp.postForm("User/resetpwd")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MyBean>() {})
            // The await() call inside the flow performs the request, so its failures reach catch
            // below instead of escaping the launch block.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    // Only the fixed parse-failure message gets an extra log tagged with the
                    // endpoint. Every error still becomes Error state.
                    if(it.msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/resetpwd")
                    }
                    getData.value = StateData.Error(it.code, it.msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        })
    }

    fun getData1(vararg params : Pair<String,Any>) {
        // Mirrors getData, but the body is parsed as Any and results go to getData1.
        rxLifeScope.launch({
            val await = RxHttp.postForm("Sms/send")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData1.value = StateData.Loading
                }
                .catch {
                    if(it.msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Sms/send")
                    }
                    getData1.value = StateData.Error(it.code, it.msg)
                }
                .collect {
                    getData1.value = StateData.Success(it)
                }
        })
    }
}
