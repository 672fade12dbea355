/*
 * Sends form POST requests for a friend list, a room's users and adding a user to a room, and
 * publishes each call's progress as StateData on its own LiveData. Each function launches in
 * rxLifeScope, wraps one RxHttp await in a flow, sets Loading on start, Success with the parsed
 * body on collect, and Error with the throwable's code and message on failure. Views observe the
 * property that shares a function's name, so getData(...) feeds getData, getData2(...) feeds
 * getData2 and getData3(...) feeds getData3.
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
import com.project.nduyuanyuzhou.bean.QglBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CheckRen2ViewModel : BaseViewModel(){
    //列表数据
    val getData = MutableLiveData<StateData<HyBean>>()
    val getData3 = MutableLiveData<StateData<ArrayList<QglBean>>>()
    val getData2 = MutableLiveData<StateData<Any>>()

    /**
     * The params become form fields through toMap, so a repeated key keeps only its last value,
     * and passing no params sends an empty form.
     */
    fun getData(vararg params: Pair<String,Any>) {
        rxLifeScope.launch {
            val url = "User/myFriend"
            flow {
                emit(RxHttp.postForm(url)
                        .addAll(params.toMap())
                        .toParser(object : ResponseParser<HyBean>() {}).await())
            }.onStart {
                // This runs before the request is sent, so observers see Loading even when the
                // call fails at once.
                getData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                // Parse failures log the request path
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                // Every failure ends here, parse errors included, and code and msg are read from
                // the net library's extensions on the throwable.
                getData.value = StateData.Error(code, msg)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }

    fun getData3(vararg params: Pair<String,Any>) {
        rxLifeScope.launch {
            val url = "/Room/room_user"
            flow {
                emit(RxHttp.postForm(url)
                        .addAll(params.toMap())
                        .toParser(object : ResponseParser<ArrayList<QglBean>>() {}).await())
            }.onStart {
                getData3.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                // Parse failures log the request path
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData3.value = StateData.Error(code, msg)
            }.collect {
                getData3.value = StateData.Success(it)
            }
        }
    }

    fun getData2(vararg params: Pair<String,Any>) {
        rxLifeScope.launch {
            val url = "Room/add_user"
            flow {
                emit(RxHttp.postForm(url)
                        .addAll(params.toMap())
                        .toParser(object : ResponseParser<Any>() {}).await())
            }.onStart {
                getData2.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                // Parse failures log the request path
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData2.value = StateData.Error(code, msg)
            }.collect {
                getData2.value = StateData.Success(it)
            }
        }
    }
}
