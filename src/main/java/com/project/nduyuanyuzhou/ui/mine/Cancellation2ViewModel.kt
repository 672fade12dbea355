/*
 * Sends two form POSTs, to User/delUserAccount and Sms/send, each reporting into its own LiveData
 * as StateData. Each call launches in rxLifeScope, posts Loading as the flow starts, then Success
 * with the parsed body or Error with the exception's code and message.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class Cancellation2ViewModel : BaseViewModel() {
    /**
     * Account-deletion states, filled by the same-named method.
     */
    val getData = MutableLiveData<StateData<Any>>()
    /**
     * SMS-send states, filled by getData3.
     */
    val getData3 = MutableLiveData<StateData<Any>>()

    // Requests deletion of the user account
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            flow<Any> {
                // Pairs become a map, so a repeated key keeps only its last value.
                emit(RxHttp.postForm("User/delUserAccount").addAll(params.toMap()).toParser(object : ResponseParser<Any>() {}).await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch { e ->
                val errMsg: String = e.msg
                val errCode: String = e.code
                // Only this exact message also logs the endpoint path under tag request99; Error
                // is set either way.
                if (errMsg == "数据解析失败,请检查数据是否正确"){
                    Log.e("request99","User/delUserAccount")
                }
                getData.value = StateData.Error(errCode, errMsg)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }

    // Requests an SMS to be sent
    fun getData3(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            flow<Any> {
                emit(RxHttp.postForm("Sms/send").addAll(params.toMap()).toParser(object : ResponseParser<Any>() {}).await())
            }.onStart {
                getData3.value = StateData.Loading
            }.catch { e ->
                val errMsg: String = e.msg
                val errCode: String = e.code
                // Same check as in getData, logging the SMS path.
                if (errMsg == "数据解析失败,请检查数据是否正确"){
                    Log.e("request99","Sms/send")
                }
                getData3.value = StateData.Error(errCode, errMsg)
            }.collect {
                getData3.value = StateData.Success(it)
            }
        }
    }
}
