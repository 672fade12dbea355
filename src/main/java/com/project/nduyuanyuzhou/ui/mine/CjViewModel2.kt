/*
 * Two request methods follow one pipeline: each posts its parameters as form fields to a fixed
 * endpoint, then reports progress through its own LiveData. The sequence is Loading first, then
 * either Success with the parsed body or Error with the failure's code and message.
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
import com.project.nduyuanyuzhou.bean.PpBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CjViewModel2 : BaseViewModel() {

    /**
     * Shares its name with the method below, which Kotlin allows; observers use the property and
     * callers invoke the function.
     */
    val getLogistics = MutableLiveData<StateData<ArrayList<PpBean>>>()

    /**
     * The pairs become form fields through toMap, so if a key repeats, only its last value is
     * sent.
     */
    fun getLogistics(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // This only builds the request; it is sent when await() runs inside the flow, after
            // onStart has already published Loading.
            val await = RxHttp.postForm("/User/user_friend_record")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<PpBean>>() {})
            flow { emit(await.await()) }
                .onStart { getLogistics.value = StateData.Loading }
                .catch {
                    val errorMessage = it.msg
                    val code = it.code
                    // Log the endpoint when the response could not be parsed
                    if (errorMessage == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/User/user_friend_record")
                    }
                    // Any exception from the request or parsing ends here, so the LiveData never
                    // stays stuck on Loading.
                    getLogistics.value = StateData.Error(code, errorMessage)
                }
                .collect {
                    getLogistics.value = StateData.Success(it)
                }
        }
    }

    /**
     * Typed as Any because callers only care whether the call succeeded, not what the body
     * contains.
     */
    val getLogistics2 = MutableLiveData<StateData<Any>>()

    fun getLogistics2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // Same sequence as getLogistics; only the endpoint, the body type and the target
            // LiveData differ.
            val await = RxHttp.postForm("/User/friend_match_del")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getLogistics2.value = StateData.Loading }
                .catch {
                    val errorMessage = it.msg
                    val code = it.code
                    // Log the endpoint when the response could not be parsed
                    if (errorMessage == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "/User/friend_match_del")
                    }
                    getLogistics2.value = StateData.Error(code, errorMessage)
                }
                .collect {
                    getLogistics2.value = StateData.Success(it)
                }
        }
    }
}
