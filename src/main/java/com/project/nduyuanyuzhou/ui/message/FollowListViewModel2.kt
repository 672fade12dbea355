/*
 * Two requests post form parameters to server endpoints, parse the reply and publish Loading, then
 * Success or Error, through matching LiveData fields. Each call wraps its single await in a cold
 * flow, so onStart sets Loading before the request is awaited, and catch maps any failure to Error
 * with its code and message.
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
import com.project.nduyuanyuzhou.bean.HyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FollowListViewModel2 : BaseViewModel() {


    val getData5: MutableLiveData<StateData<Any>> = MutableLiveData()


    /**
     * Params become form fields via toMap, so a repeated key keeps only its last value, e.g. ("a"
     * to 1, "a" to 2) sends a=2.
     */
    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData5.value = StateData.Loading
                }.catch {
                    val msg = it.msg
                    // When the message equals this parse-failure text, the endpoint path is logged
                    // so the failing request can be identified.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Article/user_follow")
                    }
                    getData5.value = StateData.Error(it.code, msg)
                }.collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }





    /**
     * Holds the state of the limit_users request; on Success it carries the parsed HyBean.Data
     * list.
     */
    val getData: MutableLiveData<StateData<ArrayList<HyBean.Data>>> = MutableLiveData()

    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/limit_users")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HyBean.Data>>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }.catch {
                    val msg = it.msg
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Article/limit_users")
                    }
                    getData.value = StateData.Error(it.code, msg)
                }.collect {
                    getData.value = StateData.Success(it)
                }
        }
    }




}
