/*
 * Fetches two server results by form POST and publishes each request's progress as a loading,
 * error or success state through LiveData. Each fetch method launches a coroutine in the view
 * model's lifecycle scope and wraps one awaited RxHttp request in a flow. That flow sets Loading
 * before the request, then Error from the caught exception's code and message, or Success with the
 * parsed body. The two requests share no state, and each writes only its own LiveData.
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
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.bean.ZjBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WithdrawalDetailsViewModel4 : BaseViewModel() {
    /**
     * The caller's pairs become form fields; if a key repeats, `toMap` keeps its last value.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            flow { emit(RxHttp.postForm("/User/goldLog")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<PriceBean>>() {}).await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val errMsg = it.msg
                    val errCode = it.code
                    // Only this parse-failure message is also logged with the endpoint path. The
                    // error state is still posted afterwards.
                    if ("数据解析失败,请检查数据是否正确"==errMsg){
                        Log.e("request99","/User/goldLog")
                    }
                    getData.value = StateData.Error(errCode, errMsg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
    val getData = MutableLiveData<StateData<ArrayList<PriceBean>>>()
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            flow { emit(RxHttp.postForm("User/moneyChangeType")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ZjBean>() {}).await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val errMsg = it.msg
                    val errCode = it.code
                    if ("数据解析失败,请检查数据是否正确"==errMsg){
                        Log.e("request99","User/moneyChangeType")
                    }
                    getData2.value = StateData.Error(errCode, errMsg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }
    val getData2 = MutableLiveData<StateData<ZjBean>>()
}
