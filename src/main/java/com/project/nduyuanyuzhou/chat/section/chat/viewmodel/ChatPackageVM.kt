/*
 * Three form-posted RxHttp requests each publish their state to their own LiveData: a user
 * profile, a list of chat packages, and a package purchase. Each method wraps one awaited response
 * in a single-value flow. onStart sets Loading, catch maps a failure to Error using the
 * exception's code and message, and collect sets Success. Calling a method again starts another
 * request that writes to the same LiveData.
 */
package com.project.nduyuanyuzhou.chat.section.chat.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.ChatPackageData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChatPackageVM : BaseViewModel() {

    /**
     * The property shares its name with the method below, which Kotlin allows because one is a
     * property and the other a function.
     */
    val getData2 = MutableLiveData<StateData<MineBean>>()

    /**
     * The params become form fields, and toMap keeps the last value for a duplicate key, so ("a"
     * to 1, "a" to 2) sends a=2.
     */
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "User/mine"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            // The request is built outside the flow but awaited inside it, so a network or parsing
            // failure reaches catch as an Error state.
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // a parse failure is logged with the request path
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

    val packageLiveData = MutableLiveData<StateData<List<ChatPackageData>>>()

    fun getPackage() {
        rxLifeScope.launch {
            val url = "user/setmealList"
            val await = RxHttp.postForm(url)
                .addAll(arrayOf<Pair<String, Any>>().toMap())
                .toParser(object : ResponseParser<List<ChatPackageData>>() {})
            flow { emit(await.await()) }
                .onStart {
                    packageLiveData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only the parse-failure message is logged, and every failure still becomes an
                    // Error state.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    packageLiveData.value = StateData.Error(code, msg)
                }
                .collect {
                    packageLiveData.value = StateData.Success(it)
                }
        }
    }

    /**
     * Success holds an untyped result, since the purchase response is parsed as Any.
     */
    val buyLiveData = MutableLiveData<StateData<Any>>()

    fun buy(id: String) {
        rxLifeScope.launch {
            val url = "user/buySetmeal"
            val await = RxHttp.postForm(url)
                .addAll(arrayOf("id" to id).toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    buyLiveData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    buyLiveData.value = StateData.Error(code, msg)
                }
                .collect {
                    buyLiveData.value = StateData.Success(it)
                }
        }
    }

}
