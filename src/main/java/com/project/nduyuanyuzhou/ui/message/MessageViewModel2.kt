/*
 * Posts form requests to two endpoints and publishes each outcome as a StateData sequence in
 * LiveData. Each call launches a coroutine in rxLifeScope and wraps the awaited response in a
 * flow. onStart posts Loading before the request runs, catch turns any failure into Error(code,
 * msg), and collect posts Success with the parsed list.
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

class MessageViewModel2 : BaseViewModel() {

    val getData = MutableLiveData<StateData<ArrayList<MessageBean>>>()

    /**
     * Params go through toMap, so a repeated key keeps its last value: passing ("page", 1) and
     * ("page", 2) sends page=2.
     */
    fun getData(vararg params : Pair<String, Any?>){
        rxLifeScope.launch {
            val url = "Notice/comment"
            // Only the request is built here; it runs when await() is called inside the flow, so
            // Loading is posted first and any network or parse failure reaches catch.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<MessageBean>>() {})
            flow { emit(await.await()) }
                .onStart {
                    // 当开始请求时发送loading
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint whose response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData.value =
                        StateData.Error(
                            code,
                            msg
                        )
                }
                .collect {
                    // 请求结果成功回调
                    getData.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the states for the Notice/set_read request, whose response is parsed as a list of
     * SysBean.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<SysBean>>>()

    fun getData2(vararg params : Pair<String, Any?>){
        rxLifeScope.launch {
            val url = "Notice/set_read"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<SysBean>>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Compares against the same message text as the check in getData.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", url)
                    }
                    getData2.value =
                        StateData.Error(
                            code,
                            msg
                        )
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

}
