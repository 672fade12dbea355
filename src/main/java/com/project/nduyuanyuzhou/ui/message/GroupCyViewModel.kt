/*
 * Posts the caller's form parameters to "Room/room_user" and publishes the result as StateData in
 * getData2. The awaited call sits inside a flow, so onStart sets Loading before the request runs.
 * Any failure is caught and becomes Error with the exception's code and message, while a parsed
 * list becomes Success.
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

class GroupCyViewModel : BaseViewModel(){

    val getData2 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {

            // Duplicate keys in params collapse to their last value through toMap.
            val await = RxHttp.postForm("Room/room_user")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The endpoint is logged only when the message equals this literal; Error is
                    // set either way.
                    if (msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Room/room_user")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }}
}
