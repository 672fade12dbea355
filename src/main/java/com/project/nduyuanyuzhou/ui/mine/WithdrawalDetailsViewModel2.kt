/*
 * Fetches two money-related results by form POST and publishes each through its own LiveData as
 * StateData. Each method turns its pairs into form fields and wraps the awaited parse in a flow.
 * That way onStart posts Loading before the request runs, then Success or Error follows. Both run
 * in the ViewModel's rxLifeScope and share no state.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.bean.ZjBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WithdrawalDetailsViewModel2:BaseViewModel() {
    /**
     * Shares its name with getData(); observers see Loading first, then Success or Error for each
     * call.
     */
    val getData = MutableLiveData<StateData<ArrayList<PriceBean>>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // With duplicate keys the last pair wins; no params posts an empty form.
            params.toMap()
                .let { RxHttp.postForm("User/moneyLog").addAll(it).toParser(object : ResponseParser<ArrayList<PriceBean>>() {}) }
                .let { await -> flow { emit(await.await()) } }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/moneyLog")
                    }
                    // catch only covers the upstream steps, so an exception thrown inside collect
                    // is not turned into Error.
                    getData.value = StateData.Error(code, msg)
                }
                .collect {

                    getData.value=StateData.Success(it)


                }
        }
    }

    /**
     * Follows the same Loading, then Success or Error sequence as getData, but carries a single
     * ZjBean.
     */
    val getData2 = MutableLiveData<StateData<ZjBean>>()
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            params.toMap()
                .let { RxHttp.postForm("User/moneyChangeType").addAll(it).toParser(object : ResponseParser<ZjBean>() {}) }
                .let { await -> flow { emit(await.await()) } }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/moneyChangeType")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {

                getData2.value=StateData.Success(it)


                }
        }
    }
}
