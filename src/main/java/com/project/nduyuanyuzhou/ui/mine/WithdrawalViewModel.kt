/*
 * Each public method posts one form request and publishes its outcome to its own LiveData field as
 * a StateData sequence: Loading first, then either Success with the parsed body or Error with a
 * code and message. The request runs in rxLifeScope, so it is tied to this ViewModel's lifecycle,
 * and the single awaited result is wrapped in a one-shot flow so onStart, catch and collect can
 * drive the state changes. Repeated calls overwrite the same field.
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
import com.project.nduyuanyuzhou.bean.WithGoldData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WithdrawalViewModel : BaseViewModel() {

    val getData = MutableLiveData<StateData<Any>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // This builds the request and parser; the network call happens when await() runs
            // inside the flow, after onStart has already posted Loading.
            val await = RxHttp.postForm("User/userWithdraw")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch {
                // The throwable is turned into a code and message for the Error state, so a
                // failure reaches observers instead of escaping the coroutine.
                val msg = it.msg
                val code = it.code
                // Only this exact message text triggers an extra log line tagged with the request
                // path.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "User/userWithdraw")
                }
                getData.value = StateData.Error(code, msg)
            }.collect {
                // The flow emits one value, so this runs at most once per call.
                getData.value = StateData.Success(it)
            }
        }

    }

    /**
     * Holds the outcome of goldenWith; the Any type leaves the response shape to observers.
     */
    val goldenWithData = MutableLiveData<StateData<Any>>()
    fun goldenWith(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/match/goldenBeanWithdrawal")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                goldenWithData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/match/goldenBeanWithdrawal")
                }
                goldenWithData.value = StateData.Error(code, msg)
            }.collect {
                goldenWithData.value = StateData.Success(it)
            }
        }
    }

    /**
     * The only field with a typed payload, parsed into WithGoldData.
     */
    val withGoldInfoData = MutableLiveData<StateData<WithGoldData>>()
    fun withGoldInfo() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/match/withdrawalConfig")
                .addAll(mapOf<String, Any>())
                .toParser(object : ResponseParser<WithGoldData>() {})
            flow {
                emit(await.await())
            }.onStart {
                withGoldInfoData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "/match/withdrawalConfig")
                }
                withGoldInfoData.value = StateData.Error(code, msg)
            }.collect {
                withGoldInfoData.value = StateData.Success(it)
            }
        }
    }
}
