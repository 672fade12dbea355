/*
 * Sends form POST requests to five server endpoints and publishes each result as a StateData
 * through its own LiveData. Each pair of methods works the same way: the caller watches the
 * LiveData that the getter returns, then calls the matching request method. That method launches a
 * coroutine that sets Loading, waits for the parsed response, and then sets Success or Error.
 * Observers should be attached before the request method is called if they need to see the Loading
 * state. Repeated calls run at the same time and write to the same LiveData, so whichever finishes
 * last sets the final state.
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
import com.project.nduyuanyuzhou.bean.MyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyHomeViewModel : BaseViewModel() {

    /**
     * Holds the state of the User/userInfo request, parsed into MyBean. Only getData writes to it,
     * but the getter exposes it as mutable.
     */
    private val getData: MutableLiveData<StateData<MyBean>> = MutableLiveData()

    /**
     * Returns the same instance every time, so an observer attached once receives every later
     * state.
     */
    fun getGetData():MutableLiveData<StateData<MyBean>>{
        return getData
    }
    /**
     * Each pair becomes a form field. toMap keeps the last value for a repeated key, so ("id", 1),
     * ("id", 2) sends id=2, and no pairs sends no fields.
     */
    fun  getData( vararg params: Pair<String, Any?>) {
        this.rxLifeScope.launch {
            // This only builds the request and its parser. The network call happens at await
            // inside the flow, so its failures reach catch.
            val await = RxHttp
                .postForm("User/userInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MyBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    // onStart runs before the flow body, so Loading is published before the
                    // request goes out.
                    getData.value = StateData.Loading
                }
                .catch {
                    // The code and message come from extension properties on the thrown exception,
                    // covering both network and parsing failures.
                    val msg = it.msg
                    val code = it.code
                    // Only this exact message text triggers the log, which is tagged with the
                    // endpoint path.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/userInfo")
                    }
                    getData.value = StateData.Error(code,msg)

                }
                .collect {
                    // The flow emits exactly one value, so a successful call sets Success once.
                    getData.value = StateData.Success(it)
                }
        }
    }
    /**
     * The /User/add_black result is parsed as Any rather than as a bean type.
     */
    private val getData9: MutableLiveData<StateData<Any>> = MutableLiveData()

    fun getGetData9():MutableLiveData<StateData<Any>>{
        return getData9
    }
    /**
     * Uses the same Loading, Success or Error pipeline as getData. Only the path and the result
     * type differ.
     */
    fun  getData9( vararg params: Pair<String, Any?>) {
        this.rxLifeScope.launch {
            val await = RxHttp
                .postForm("/User/add_black")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData9.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/User/add_black")
                    }
                    getData9.value = StateData.Error(code,msg)

                }
                .collect {
                    getData9.value = StateData.Success(it)
                }
        }
    }
    /**
     * Holds the /Article/user_level result, parsed as Any.
     */
    private val getData8: MutableLiveData<StateData<Any>> = MutableLiveData()

    fun getGetData8():MutableLiveData<StateData<Any>>{
        return getData8
    }
    /**
     * Same pipeline as getData9, sent to /Article/user_level.
     */
    fun  getData8( vararg params: Pair<String, Any?>) {
        this.rxLifeScope.launch {
            val await = RxHttp
                .postForm("/Article/user_level")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData8.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/Article/user_level")
                    }
                    getData8.value = StateData.Error(code,msg)

                }
                .collect {
                    getData8.value = StateData.Success(it)
                }
        }
    }
    /**
     * Holds the Article/user_follow result, parsed as Any.
     */
    private val getData5: MutableLiveData<StateData<Any>> = MutableLiveData()

    fun getGetData5():MutableLiveData<StateData<Any>>{
        return getData5
    }
    /**
     * Same pipeline, sent to Article/user_follow, whose path has no leading slash.
     */
    fun  getData5( vararg params: Pair<String, Any?>) {
        this.rxLifeScope.launch {
            val await = RxHttp
                .postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData5.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Article/user_follow")
                    }
                    getData5.value = StateData.Error(code,msg)

                }
                .collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }
    /**
     * Holds the User/userRemark result, parsed as Any.
     */
    private val getData2: MutableLiveData<StateData<Any>> = MutableLiveData()

    fun getGetData2():MutableLiveData<StateData<Any>>{
        return getData2
    }
    /**
     * Same pipeline, sent to User/userRemark.
     */
    fun  getData2( vararg params: Pair<String, Any?>) {
        this.rxLifeScope.launch {
            val await = RxHttp
                .postForm("User/userRemark")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/userRemark")
                    }
                    getData2.value = StateData.Error(code,msg)

                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
