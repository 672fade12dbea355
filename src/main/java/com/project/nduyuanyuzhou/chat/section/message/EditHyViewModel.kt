/*
 * Runs three form-POST room requests and publishes each one's progress to its own LiveData as a
 * StateData value. Each function builds an RxHttp request, wraps the awaited parse result in a
 * cold flow, and posts Loading before the request, then Success with the parsed body or Error with
 * the failure's code and message. Each function writes only to the LiveData property of the same
 * name, so observers of one request never see another's states.
 */
package com.project.nduyuanyuzhou.chat.section.message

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

class EditHyViewModel : BaseViewModel() {

    /**
     * Holds Loading, then Success or Error, for the most recent getData2 call; each new call
     * overwrites it.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // toMap keeps the last value when the same key is passed twice, so duplicate params
            // collapse to one form field.
            RxHttp.postForm("Room/room_user").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
                .let { await -> flow { emit(await.await()) } }
                .onStart {
                    // Because the flow is cold and awaits only when collected, Loading is set
                    // before the request is sent.
                    getData2.value = StateData.Loading
                }
                .catch { cause: Throwable ->
                    if (cause.msg == "数据解析失败,请检查数据是否正确") {
                        // Logs the endpoint only when the failure message equals this fixed text;
                        // all other failures go straight to Error.
                        Log.e("request99", "Room/room_user");
                    }
                    // Error carries both code and msg derived from the throwable, so observers can
                    // branch on the code.
                    getData2.value = StateData.Error(cause.code, cause.msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

    val getData4 = MutableLiveData<StateData<ArrayList<QglBean>>>()

    /**
     * Same request cycle as getData2, sent to Room/change_owner and reported through getData4.
     */
    fun getData4(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            RxHttp.postForm("Room/change_owner").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<QglBean>>() {})
                .let { await -> flow { emit(await.await()) } }
                .onStart {
                    getData4.value = StateData.Loading
                }
                .catch { cause: Throwable ->
                    if (cause.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Room/change_owner");
                    }
                    getData4.value = StateData.Error(cause.code, cause.msg)
                }
                .collect {
                    getData4.value = StateData.Success(it)
                }
        }
    }

    /**
     * Typed Any because set_manager's body is passed through unparsed into Success.
     */
    val getData1 = MutableLiveData<StateData<Any>>()

    /**
     * Same request cycle as getData2, sent to Room/set_manager and reported through getData1.
     */
    fun getData1(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            RxHttp.postForm("Room/set_manager").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
                .let { await -> flow { emit(await.await()) } }
                .onStart {
                    getData1.value = StateData.Loading
                }
                .catch { cause: Throwable ->
                    if (cause.msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Room/set_manager");
                    }
                    getData1.value = StateData.Error(cause.code, cause.msg)
                }
                .collect {
                    getData1.value = StateData.Success(it)
                }
        }
    }

}
