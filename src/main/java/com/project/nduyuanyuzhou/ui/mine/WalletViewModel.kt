/*
 * Four request methods each post form parameters to one server path, parse the response with
 * ResponseParser into a typed result, and publish the outcome through their own MutableLiveData as
 * StateData. Each sets Loading when its flow starts, then either Success with the parsed value or
 * Error with the thrown error's code and message. Callers observe the matching LiveData, then call
 * the method with key-value pairs.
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
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PriceBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WalletViewModel : BaseViewModel() {

    /**
     * State of the User/mine request; the property shares its name with getData2(), and Kotlin
     * tells them apart by call syntax.
     */
    val getData2 = MutableLiveData<StateData<MineBean>>()

    /**
     * State of the /User/exchangeGold request, parsed as Any, so observers get an untyped value.
     */
    val getData3 = MutableLiveData<StateData<Any>>()

    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The vararg pairs become a map, so a repeated key keeps only its last value.
            val await = RxHttp.postForm("User/mine").addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            // Wrapping the suspending await in a flow lets onStart post Loading first and lets
            // catch turn any thrown error into Error.
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    // Parse failures log the request path
                    if (it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        // Only an exact match of the message logs the path; every error is still
                        // published below.
                        Log.e("request99", "User/mine")
                    }
                    // code and msg are read from the throwable through imported extension
                    // properties.
                    getData2.value = StateData.Error(it.code, it.msg)
                }
                .collect { getData2.value = StateData.Success(it) }
        }
    }

    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Unlike User/mine and User/moneyLog, this path starts with a slash.
            val await = RxHttp.postForm("/User/exchangeGold").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch {
                    if (it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "/User/exchangeGold")
                    }
                    getData3.value = StateData.Error(it.code, it.msg)
                }
                .collect { getData3.value = StateData.Success(it) }
        }
    }

    /**
     * State of the User/moneyLog request, delivered as a list of PriceBean.
     */
    val getData = MutableLiveData<StateData<ArrayList<PriceBean>>>()
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/moneyLog").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<PriceBean>>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    if (it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "User/moneyLog")
                    }
                    getData.value = StateData.Error(it.code, it.msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }
    }

    val exchangeData = MutableLiveData<StateData<Any>>()

    /**
     * Same steps as getData2, posting to /match/golden_bean_exchange and publishing into
     * exchangeData.
     */
    fun exchangeGolden(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/match/golden_bean_exchange").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { exchangeData.value = StateData.Loading }
                .catch {
                    if (it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "/match/golden_bean_exchange")
                    }
                    exchangeData.value = StateData.Error(it.code, it.msg)
                }
                .collect { exchangeData.value = StateData.Success(it) }
        }
    }


}
