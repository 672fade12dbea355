/*
 * Sends form POSTs to three Room endpoints through RxHttp and publishes each outcome into that
 * endpoint's own MutableLiveData of StateData. Each call launches in rxLifeScope and wraps the
 * awaited, parsed response in a one-shot flow. That flow posts Loading on start, then either
 * Success with the parsed body or Error with the failure's code and message. Callers observe the
 * LiveData field that shares the method's name and trigger it by passing form pairs. Repeated
 * calls launch independent requests whose results overwrite the same field.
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
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.QglBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GroupryViewModel : BaseViewModel() {


    //群
    val getData = MutableLiveData<StateData<GroupInfo>>()


    /**
     * 群详情，请求 Room/detail
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/detail")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<GroupInfo>() {})
            // The request only runs when await() is called inside the flow, so a thrown network or
            // parse error is caught by the catch below rather than escaping the coroutine.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch { e -> //异常捕获
                    val message = e.msg
                    val code = e.code
                    // Only the parser's data-parsing failure text logs the endpoint under tag
                    // request99, so a bad response shape can be traced to its request; other
                    // errors go straight to the LiveData.
                    if (message == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Room/detail")
                    }
                    getData.value = StateData.Error(code, message)
                }
                .collect {
                    getData.value = StateData.Success(it)
                } //拿到最终结果，类型与liveData<Data>中Data一致
        }
    }


    /**
     * 管理员设置，请求 Room/del_manager
     */
    val getData3 = MutableLiveData<StateData<Any>>()

    fun getData3(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/del_manager")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Same Loading, Error, Success sequence as getData, but the body is parsed as Any, so
            // observers receive an untyped result.
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch { e -> //异常捕获
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Room/del_manager")
                    }
                    getData3.value = StateData.Error(code, message)
                }
                .collect {
                    getData3.value = StateData.Success(it)
                } //拿到最终结果，类型与liveData<Data>中Data一致
        }
    }

    /**
     * 群成员，请求 Room/room_user
     */
    val getData2 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/room_user")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
            // Here the body is parsed into an ArrayList of QglBean, delivered whole in a single
            // Success.
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch { e -> //异常捕获
                    val message = e.msg
                    val code = e.code
                    if (message == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Room/room_user")
                    }
                    getData2.value = StateData.Error(code, message)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                } //拿到最终结果，类型与liveData<Data>中Data一致
        }
    }


}
