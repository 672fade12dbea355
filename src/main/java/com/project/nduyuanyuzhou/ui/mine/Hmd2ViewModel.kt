/*
 * Sends form POST requests to the user block list and cancel block paths, each reporting through
 * its own LiveData of StateData. Each call builds the request from the caller's pairs inside
 * rxLifeScope. It then moves its LiveData from Loading to either Success with the parsed body or
 * Error with the exception's code and message.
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
import com.project.nduyuanyuzhou.bean.HmdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class Hmd2ViewModel : BaseViewModel() {
    val getLogistics = MutableLiveData<StateData<HmdBean>>()
    fun getLogistics(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val parser = object : ResponseParser<HmdBean>() {}
            // params.toMap() keeps only the last value when a key repeats.
            val await = RxHttp.postForm("/User/user_block_list").addAll(params.toMap()).toParser(parser)
            // Awaiting inside the flow sends any failure to catch instead of out of the coroutine.
            flow { emit(await.await()) }
                .onStart { getLogistics.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The path is logged under tag request99 only for this exact message, and the
                    // state still becomes Error.
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "/User/user_block_list")
                    getLogistics.value = StateData.Error(code, msg)
                }
                .collect {
                    getLogistics.value = StateData.Success(it)
                }
        }
    }

    val getLogistics2 = MutableLiveData<StateData<Any>>()
    /**
     * Same sequence as getLogistics, but parses the body as Any.
     */
    fun getLogistics2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val parser = object : ResponseParser<Any>() {}
            val await = RxHttp.postForm("/User/cancel_block").addAll(params.toMap()).toParser(parser)
            flow { emit(await.await()) }
                .onStart { getLogistics2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "/User/cancel_block")
                    getLogistics2.value = StateData.Error(code, msg)
                }
                .collect {
                    getLogistics2.value = StateData.Success(it)
                }
        }
    }
}
