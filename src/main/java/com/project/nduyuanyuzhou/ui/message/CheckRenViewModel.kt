/*
 * Sends two form POST requests and reports each one's progress through its own LiveData as a
 * StateData of Loading, then Success with the parsed bean or Error. Each call turns the given
 * pairs into form fields, parses the body with a ResponseParser, and awaits it inside a flow.
 * Observers watch getData or getData2, and every call emits a new Loading.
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
import com.project.nduyuanyuzhou.bean.Group0Bean
import com.project.nduyuanyuzhou.bean.HyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CheckRenViewModel : BaseViewModel() {

    val getData = MutableLiveData<StateData<HyBean>>()
    /**
     * params.toMap() keeps the last value for a repeated key, so ("id" to 1, "id" to 2) sends
     * id=2.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/myFriend")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            // The await runs inside the flow, so onStart sets Loading before the result is
            // collected.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint when the response body could not be parsed
                    if (msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/myFriend")
                    }
                    // Error takes its code and message from the throwable through the library's
                    // code and msg extensions.
                    getData.value = StateData.Error(code, msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }
    }
    /**
     * Works the same way as getData, but posts to Room/add and parses a Group0Bean.
     */
    val getData2 = MutableLiveData<StateData<Group0Bean>>()
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/add")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Group0Bean>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the endpoint when the response body could not be parsed
                    if (msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Room/add")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect { getData2.value = StateData.Success(it) }
        }
    }

}
