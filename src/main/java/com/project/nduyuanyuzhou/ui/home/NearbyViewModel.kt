/*
 * The view model sends three form POST requests and publishes each outcome through its own
 * LiveData as a StateData. Each method launches in rxLifeScope, builds an RxHttp form request from
 * the caller's parameters, and wraps the awaited parse in a one-item flow. That flow sets Loading
 * on start, then either Success with the parsed body or Error with the failure's code and msg. The
 * methods share no state, so they can run in any order or at the same time.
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
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.FjBean2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NearbyViewModel : BaseViewModel() {
    /**
     * Observers see Loading and then one Success or Error per call; overlapping calls can
     * interleave their states on this one LiveData.
     */
    val getData: MutableLiveData<StateData<FjBean>> = MutableLiveData<StateData<FjBean>>()

    fun getData(params: MutableMap<String, Any>) {
        rxLifeScope.launch {
            Log.e("request", "User/nearby")
            // toParser only prepares the request, which is sent when await() runs inside the flow,
            // so a failure there reaches catch rather than escaping the coroutine.
            val await = RxHttp
                .postForm("User/nearby")
                .addAll(params)
                .toParser(object : ResponseParser<FjBean>() {})
            // The flow emits exactly once, so collect sets Success at most once per call.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    getData.value =
                        StateData.Error(
                            it.code,
                            it.msg
                        )
                }
                .collect {
                    getData.value =
                        StateData.Success(it)
                }
        }
    }

    /**
     * The body is parsed as Any rather than a bean, so observers must cast or inspect the result
     * themselves.
     */
    val getData8: MutableLiveData<StateData<Any?>> = MutableLiveData<StateData<Any?>>()

    /**
     * params.toMap() keeps the last value when a key repeats, for example ("a" to 1, "a" to 2)
     * sends a=2.
     */
    fun getData8(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp
                .postForm("/Article/user_level")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData8.value = StateData.Loading }
                .catch {
                    // the url is only logged when the response could not be parsed
                    if (it.msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "/Article/user_level")
                    }
                    getData8.value =
                        StateData.Error(
                            it.code,
                            it.msg
                        )
                }
                .collect { getData8.value = StateData.Success(it) }
        }
    }

    val getData2: MutableLiveData<StateData<FjBean2>> = MutableLiveData<StateData<FjBean2>>()

    /**
     * Follows the same Loading, Success and Error sequence as getData, but posts to User/likeList
     * and parses into FjBean2.
     */
    fun getData2(params: MutableMap<String, Any>) {
        rxLifeScope.launch {
            Log.e("request", "User/likeList")
            val await = RxHttp
                .postForm("User/likeList")
                .addAll(params)
                .toParser(object : ResponseParser<FjBean2>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    getData2.value =
                        StateData.Error(
                            it.code,
                            it.msg
                        )
                }
                .collect {
                    getData2.value =
                        StateData.Success(it)
                }
        }
    }
}
