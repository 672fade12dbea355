/*
 * Posts form parameters to the room user endpoint and publishes the parsed list of QglBean through
 * LiveData as a loading, error or success state. A coroutine in the lifecycle scope wraps the
 * awaited request in a flow, so onStart, catch and collect map each phase onto the single shared
 * getData2 field that observers read.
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

class GroupJyViewModel :BaseViewModel() {

    /**
     * The property shares its name with the function below, which Kotlin allows because one is a
     * value and the other is called with arguments.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/room_user")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
            // Wrapping the single result in a flow makes onStart publish Loading before await
            // runs, and lets catch turn any thrown failure into an Error state.
            flow {
                emit(await.await())
            }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint when the response could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99", "Room/room_user")
                    }
                    // The code and msg come from the throwable through the library's extension
                    // properties.
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    // Reached only when await returns a parsed list, so Success always carries
                    // data.
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
