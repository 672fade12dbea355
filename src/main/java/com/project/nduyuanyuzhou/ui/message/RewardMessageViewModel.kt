/*
 * Posts form requests to two notice endpoints and publishes each result to its own LiveData as a
 * StateData. Each method turns the given key/value pairs into form fields, wraps the awaited parse
 * in a flow, and moves its LiveData from Loading to either Success with the parsed list or Error
 * with the failure's code and message. Work runs in rxLifeScope, tied to the ViewModel's
 * lifecycle.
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
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.bean.SysBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RewardMessageViewModel : BaseViewModel(){
    /**
     * Observed by the UI; it holds Loading, then Success or Error for the latest getData call, and
     * overlapping calls write to the same holder.
     */
    val getData = MutableLiveData<StateData<ArrayList<MessageBean>>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // params.toMap() keeps the last value when a key repeats, so ("page",1),("page",2)
            // sends page=2; the request is awaited only when the flow is collected.
            val await = RxHttp.postForm("Notice/amount").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<MessageBean>>() {})
            // Wrapping the await in a flow lets onStart post Loading first and lets catch turn any
            // throw into Error instead of escaping the coroutine.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    // Parse failures additionally log the request url
                    val msg = if (it.msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Notice/amount")
                        it.msg
                    }else it.msg
                    getData.value = StateData.Error(it.code, msg)
                }
                .collect {
                    getData.value =
                        StateData.Success(it)
                }
        }
    }

    /**
     * Same state pattern as getData, for the set_read request parsed as SysBean.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<SysBean>>>()
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Notice/set_read").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<SysBean>>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    // Parse failures additionally log the request url
                    val msg = if (it.msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Notice/set_read")
                        it.msg
                    }else it.msg
                    getData2.value = StateData.Error(it.code, msg)
                }
                .collect {
                    getData2.value =
                        StateData.Success(it)
                }
        }
    }

}
