/*
 * Wraps five form-POST endpoints so that screens can observe each result as LiveData. Each method
 * launches a coroutine bound to this ViewModel and builds an RxHttp request from the caller's
 * key/value pairs. It parses the response into the target type and wraps one awaited call in a
 * single-emission flow. That flow posts Loading, then either Success with the parsed body or Error
 * with the exception's code and message. Every property and the method that fills it share a name,
 * and no method reads another's state.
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
import com.project.nduyuanyuzhou.bean.Tz
import com.project.nduyuanyuzhou.bean.WorkBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyInfoViewModel :BaseViewModel(){
    /**
     * Moves through Loading followed by exactly one of Success or Error per call; calls made while
     * one is in flight each emit their own sequence onto this same LiveData.
     */
    val getData = MutableLiveData<StateData<MyBean>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // toMap keeps the last value for a repeated key, so getData("id" to 1, "id" to 2)
            // sends only id=2.
            val await = RxHttp.postForm("User/userInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MyBean>() {})
            // await() is called inside the flow, so onStart sets Loading before the network result
            // is awaited.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    // code and msg are extension properties read from the thrown exception,
                    // whatever its type.
                    val code = e.code
                    // log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/userInfo")
                    }
                    // catch only sees exceptions from the awaited request or parsing, not from the
                    // collect block below.
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
    val getUpdata = MutableLiveData<StateData<Any>>()
    /**
     * Parameter values may be null here, unlike the other request methods.
     */
    fun getUpdata(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/profile")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getUpdata.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    // The same message check as in getData decides whether to log, with this
                    // method's endpoint as the log text.
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/profile")
                    }
                    getUpdata.value = StateData.Error(code, msg)
                }
                .collect {
                    getUpdata.value = StateData.Success(it)
                }
        }
    }
    val getTz = MutableLiveData<StateData<Tz>>()
    /**
     * Every pair value must be a Tz, so callers cannot pass plain strings or numbers as form
     * values.
     */
    fun getTz(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/schoolList")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Tz>() {})
            flow { emit(await.await()) }
                .onStart { getTz.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/schoolList")
                    }
                    getTz.value = StateData.Error(code, msg)
                }
                .collect {
                    getTz.value = StateData.Success(it)
                }
        }
    }
    val getWork = MutableLiveData<StateData<ArrayList<WorkBean>>>()
    /**
     * Parses the response body as a list of WorkBean entries.
     */
    fun getWork(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/occupationList")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<WorkBean>>() {})
            flow { emit(await.await()) }
                .onStart { getWork.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/occupationList")
                    }
                    getWork.value = StateData.Error(code, msg)
                }
                .collect {
                    getWork.value = StateData.Success(it)
                }
        }
    }
    val getWork2 = MutableLiveData<StateData<ArrayList<WorkBean>>>()
    /**
     * Sends the same request as getWork but reports into getWork2, so a second occupation list can
     * be observed without disturbing getWork's observers.
     */
    fun getWork2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/occupationList")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<WorkBean>>() {})
            flow { emit(await.await()) }
                .onStart { getWork2.value = StateData.Loading }
                .catch { e ->
                    val msg = e.msg
                    val code = e.code
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/occupationList")
                    }
                    // Errors reach only getWork2; getWork keeps its last state.
                    getWork2.value = StateData.Error(code, msg)
                }
                .collect {
                    getWork2.value = StateData.Success(it)
                }
        }
    }
}
