/*
 * Fetches four server results and publishes each through its own LiveData of StateData, which has
 * the same name as the method that fills it. Each method posts the given pairs as a form to one
 * endpoint and parses the reply with a ResponseParser of the matching type. The call runs inside a
 * one-shot flow, so observers see Loading first, then Success or Error. Calls are independent, so
 * when one method is called again before it finishes, the last request to complete sets the final
 * value.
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
import com.project.nduyuanyuzhou.bean.PpSetting
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PpTjViewModel : BaseViewModel() {

    /**
     * Holds the state of the set_match_condition request; the reply body is kept untyped as Any.
     */
    val getLogistics = MutableLiveData<StateData<Any>>()

    val getLogistics2 = MutableLiveData<StateData<PpSetting>>()

    val getTz = MutableLiveData<StateData<Tz>>()

    val getSr = MutableLiveData<StateData<Tz>>()

    fun getLogistics(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // This only builds the request; it is sent when await() runs inside the flow, after
            // onStart has already posted Loading.
            val await = RxHttp.postForm("/User/set_match_condition")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getLogistics.value = StateData.Loading }
                .catch {
                    // A failure whose message equals this fixed text also logs the endpoint path
                    // under tag "request99"; every failure still becomes Error with its code and
                    // message.
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/User/set_match_condition")
                    }
                    getLogistics.value = StateData.Error(it.code, it.msg)
                }.collect {
                    getLogistics.value = StateData.Success(it)
                }
        }
    }

    fun getLogistics2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // Follows the same Loading, Error, Success sequence as getLogistics, but parses the
            // reply into PpSetting.
            val await = RxHttp.postForm("User/get_match_condition")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<PpSetting>() {})
            flow { emit(await.await()) }
                .onStart { getLogistics2.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/get_match_condition")
                    }
                    getLogistics2.value = StateData.Error(it.code, it.msg)
                }.collect {
                    getLogistics2.value = StateData.Success(it)
                }
        }
    }

    fun getTz(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            // Parses the school list reply into Tz; getSr below uses the same type for the income
            // list.
            val await = RxHttp.postForm("User/schoolList")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Tz>() {})
            flow { emit(await.await()) }
                .onStart { getTz.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/schoolList")
                    }
                    getTz.value = StateData.Error(it.code, it.msg)
                }.collect {
                    getTz.value = StateData.Success(it)
                }
        }
    }

    fun getSr(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/incomeList")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Tz>() {})
            // An exception from await() is caught by catch and turned into Error, so it does not
            // propagate out of rxLifeScope.
            flow { emit(await.await()) }
                .onStart { getSr.value = StateData.Loading }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/incomeList")
                    }
                    getSr.value = StateData.Error(it.code, it.msg)
                }.collect {
                    getSr.value = StateData.Success(it)
                }
        }
    }

}
