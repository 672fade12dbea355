/*
 * Loads chat-group data from three form-POST endpoints and publishes each result to its own
 * LiveData as a StateData value: Loading, then Success or Error. Each public method has the same
 * name as the LiveData it fills, so the UI observes the property and calls the method. Every call
 * starts a coroutine in rxLifeScope that wraps the request in a flow. Calls share no state, so
 * overlapping calls for the same endpoint all write to the same LiveData.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.GroupList5
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GroupListViewModel : BaseViewModel() {

    //获取我加入的群列表
    val getData: MutableLiveData<StateData<ArrayList<GroupBean>>> = MutableLiveData()
    /**
     * The vararg pairs become the form fields through toMap, so a repeated key keeps its last
     * value: getData("a" to 1, "a" to 2) sends only a=2.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/my_room")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<GroupBean>>() {})
            // The HTTP call runs only when await() is called inside this flow block, which happens
            // after onStart has already posted Loading.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // An exact match on the parser-failure message also logs the endpoint under
                    // the tag "request99", before the Error state is posted.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Room/my_room")
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

    //获取群信息
    val getData13: MutableLiveData<StateData<GroupInfo>> = MutableLiveData()
    fun getData13(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/Room/detail")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<GroupInfo>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData13.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/Room/detail")
                    }
                    getData13.value = StateData.Error(code, msg)
                }
                .collect {
                    getData13.value = StateData.Success(it)
                }
        }
    }


    //获取群列表加入每个群的人数
    val getData2: MutableLiveData<StateData<GroupList5>> = MutableLiveData()
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // This follows the same Loading, Success or Error sequence as getData, but the
            // response is parsed as a GroupList5.
            val await = RxHttp.postForm("Room/my_room_num")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<GroupList5>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Room/my_room_num")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }


}
