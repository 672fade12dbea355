/*
 * Posts form requests to two room red-bag endpoints and reports each request's progress through
 * its own LiveData as StateData. Each call turns the given pairs into form fields and wraps the
 * awaited parse in a flow. The flow sets Loading first, then either Success with the parsed body
 * or Error with the throwable's code and message. The two request paths share no state.
 */
package com.project.nduyuanyuzhou.ui.message

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.RedDetail
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RedDetalViewModel : BaseViewModel() {
    val getData = MutableLiveData<StateData<RedDetail>>()
    /**
     * Pairs become a map, so a repeated key keeps only its last value.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/red_bag_info")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<RedDetail>() {})
            // The request is awaited only when the flow is collected, after onStart has already
            // published Loading.
            flow { emit(await.await()) }
                .onStart {
                    this@RedDetalViewModel.getData.value = StateData.Loading
                }
                .catch {
                    // Logs the endpoint only when the message equals this fixed text; Error is
                    // published in every failure case.
                    if (it.msg == "数据解析失败,请检查数据是否正确")
                        Log.e("request99", "Room/red_bag_info")
                    this@RedDetalViewModel.getData.value = StateData.Error(it.code, it.msg)
                }
                .collect {
                    this@RedDetalViewModel.getData.value = StateData.Success(it)
                }
        }
    }

    val getData2 = MutableLiveData<StateData<Any>>()
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/accept_red_bag")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    this@RedDetalViewModel.getData2.value = StateData.Loading
                }
                .catch {
                    if (it.msg == "数据解析失败,请检查数据是否正确")
                        Log.e("request99", "Room/accept_red_bag")
                    this@RedDetalViewModel.getData2.value = StateData.Error(it.code, it.msg)
                }
                .collect {
                    this@RedDetalViewModel.getData2.value = StateData.Success(it)
                }
        }
    }
}
