/*
 * Sends form requests that fetch a list of match records or delete them, and publishes each call's
 * progress as StateData on its own LiveData. Each call is wrapped in a flow that posts Loading
 * first, then Success with the parsed body or Error with the exception's code and message.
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
import com.project.nduyuanyuzhou.bean.PpBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CjViewModel : BaseViewModel(){
    /**
     * Observers see Loading, then either Success or Error, once for each call to getLogistics.
     */
    val getLogistics = MutableLiveData<StateData<ArrayList<PpBean>>>()
    fun getLogistics(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/User/user_match_history")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<PpBean>>() {})
            // The request is sent when await() runs inside the flow, after onStart has already
            // posted Loading.
            flow { emit(await.await()) }
                .onStart { getLogistics.value = StateData.Loading }
                .catch { e ->
                    val msg: String = e.msg
                    val code = e.code
                    // On this exact message the endpoint path is also logged under the tag
                    // request99.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/User/user_match_history")
                    }
                    getLogistics.value = StateData.Error(code, msg)
                }
                .collect {
                    getLogistics.value = StateData.Success(it)
                }
        }
    }

    val getLogistics2 = MutableLiveData<StateData<Any>>()
    /**
     * Duplicate keys in params keep the last value, since toMap overwrites earlier ones.
     */
    fun getLogistics2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/user_match_del")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getLogistics2.value = StateData.Loading }
                .catch { e ->
                    val msg: String = e.msg
                    val code = e.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/user_match_del")
                    }
                    getLogistics2.value = StateData.Error(code, msg)
                }
                .collect {
                    getLogistics2.value = StateData.Success(it)
                }
        }
    }
}
