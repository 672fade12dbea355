/*
 * Posts form requests to four endpoints and reports each outcome through its own LiveData. Each
 * method shares its name with a property. The method builds the request from the caller's
 * key/value pairs, parses the body with ResponseParser into that property's type, and runs the
 * call inside a flow. Observers see Loading first, then either Success with the parsed value or
 * Error with the failure's code and message. Each coroutine runs in rxLifeScope, so it is bound to
 * this ViewModel's lifecycle.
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
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReleaseViewModel : BaseViewModel() {
    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()
    /**
     * Duplicate keys among params collapse in toMap, and the last pair wins.
     */
    fun getData6(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/get_amount")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
            // Wrapping await in a flow lets onStart publish Loading before the call is awaited. It
            // also lets catch turn any thrown failure into an Error state instead of ending the
            // coroutine with an exception.
            flow { emit(await.await()) }
                .onStart { getData6.value = StateData.Loading }
                .catch {
                    // A failure is also logged under the request99 tag with the endpoint path only
                    // when its message equals this exact text. Every failure still becomes Error
                    // below.
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Article/get_amount")
                    }
                    getData6.value = StateData.Error(it.code, it.msg)

                }
                .collect { getData6.value = StateData.Success(it) }
        }
    }

    /**
     * The element type is Any, so observers must cast the parsed items themselves.
     */
    val getData33 = MutableLiveData<StateData<ArrayList<Any>>>()
    fun getData33(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/Article/gold_amount")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<Any>>() {})
            flow { emit(await.await()) }
                .onStart { getData33.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/Article/gold_amount")
                    }
                    getData33.value = StateData.Error(it.code, it.msg)

                }
                .collect { getData33.value = StateData.Success(it) }
        }
    }

    val getData7 = MutableLiveData<StateData<MineBean>>()
    fun getData7(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/mine")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            flow { emit(await.await()) }
                .onStart { getData7.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/mine")
                    }
                    getData7.value = StateData.Error(it.code, it.msg)

                }
                .collect { getData7.value = StateData.Success(it) }
        }
    }

    /**
     * The result is typed Any, so Success mainly signals that the call completed and carries the
     * raw parsed value.
     */
    val getData = MutableLiveData<StateData<Any>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/ad_reward")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Each call launches a new request, so repeated calls can interleave their Loading,
            // Success and Error states on this one LiveData.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Article/ad_reward")
                    }
                    getData.value = StateData.Error(it.code, it.msg)

                }
                .collect { getData.value = StateData.Success(it) }
        }
    }
}
