/*
 * Sends two form POST requests, one to the room_user path and one to the leave_user path, each
 * from a matching function. Every call runs in rxLifeScope, which ties it to this ViewModel's
 * lifecycle. The call turns the given pairs into form fields and parses the reply. It posts
 * Loading, then either Success or Error, to that function's own LiveData.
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
import com.project.nduyuanyuzhou.bean.QglBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CheckRen3ViewModel : BaseViewModel() {


    /**
     * The property and the function share a name, which Kotlin allows; observers read the
     * property.
     */
    val getData3 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    fun getData3(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // toParser only builds an awaitable; the request runs at await() inside the flow, so
            // Loading is posted before any network work.
            val await = RxHttp.postForm("/Room/room_user")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only this exact message string triggers the log line; Error is posted in
                    // every failure case.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/Room/room_user")
                    }
                    getData3.value = StateData.Error(code, msg)
                }
                .collect { getData3.value = StateData.Success(it) }
        }
    }


    val getData2 = MutableLiveData<StateData<Any>>()

    /**
     * The result is typed Any, so Success carries whatever the parser yields, with no fixed
     * structure.
     */
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/leave_user")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Room/leave_user")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect { getData2.value = StateData.Success(it) }
        }
    }




}
