/*
 * Posts form parameters to the User/realCertificate and User/realInfo endpoints and reports each
 * request's progress through its own LiveData as StateData: first Loading, then Success or Error.
 * Each call launches in rxLifeScope and wraps the awaited response in a flow. onStart posts
 * Loading before the response is emitted, catch turns a failure into Error, and collect posts the
 * parsed body. The two LiveData and method pairs share no state, so an observer has to watch the
 * getter that matches the call it makes.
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

class AuthenticationViewModel:BaseViewModel() {
    private val getData = MutableLiveData<StateData<Any>>()
    fun getGetData(): MutableLiveData<StateData<Any>> = getData


    /**
     * The params are merged with toMap, so if a key is passed twice, the last pair's value is
     * sent.
     */
    fun getData(vararg params:Pair<String,*>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/realCertificate")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch { e ->
                    val message = e.msg
                    val code = e.code
                    // Only this exact message logs the endpoint name; Error is posted in every
                    // failure case.
                    if ("数据解析失败,请检查数据是否正确" == message) {
                        Log.e("request99", "User/realCertificate")
                    }
                    getData.value = StateData.Error(code, message)
                }
                .collect{
                    getData.value = StateData.Success(it)
                }
        }
    }

    /**
     * Same flow as getData, but the response is parsed into RzBean instead of Any.
     */
    private val getData2 = MutableLiveData<StateData<RzBean>>()
    fun getGetData2(): MutableLiveData<StateData<RzBean>> = getData2

    fun getData2(vararg params:Pair<String,*>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/realInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<RzBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch { e ->
                    val message = e.msg
                    val code = e.code
                    if ("数据解析失败,请检查数据是否正确" == message) {
                        Log.e("request99", "User/realInfo")
                    }
                    getData2.value = StateData.Error(code, message)
                }
                .collect{
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
