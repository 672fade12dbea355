/*
 * Sends two form POST requests, one to "User/userInfo" and one to "User/profile", and publishes
 * each call's progress through its own LiveData. Both methods build the request from the caller's
 * key/value pairs and await it inside a single-value flow. The LiveData passes through Loading,
 * then either Success with the parsed body or Error with the failure's code and message.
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
import com.project.nduyuanyuzhou.bean.MyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyINfo4ViewModel : BaseViewModel() {
    /**
     * The property and the method may share the name getData because Kotlin keeps properties and
     * functions in separate namespaces.
     */
    val getData = MutableLiveData<StateData<MyBean>>()
    fun getData(
        vararg params: Pair<String, Any?>,
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/userInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MyBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }.catch {
                    val errMsg = it.msg
                    val errCode = it.code
                    // A failure carrying this exact message also logs the endpoint path under tag
                    // request99. The state still becomes Error either way.
                    if (errMsg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/userInfo")
                    }
                    getData.value = StateData.Error(errCode, errMsg)
                }.collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
    /**
     * Follows the same flow as getData, but for "User/profile". Its result is untyped (Any).
     */
    val getUpdata = MutableLiveData<StateData<Any>>()
    fun getUpdata(
        vararg params: Pair<String, Any?>,
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/profile")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getUpdata.value = StateData.Loading
                }.catch {
                    val errMsg = it.msg
                    val errCode = it.code
                    if (errMsg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/profile")
                    }
                    getUpdata.value = StateData.Error(errCode, errMsg)
                }.collect {
                    getUpdata.value = StateData.Success(it)
                }
        }
    }
}
