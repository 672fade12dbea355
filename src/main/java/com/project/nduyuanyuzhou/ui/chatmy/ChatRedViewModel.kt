/*
 * Posts form requests to two room endpoints and publishes each outcome as StateData on a matching
 * LiveData. Each call launches a coroutine in rxLifeScope and wraps the single awaited, parsed
 * response in a flow. The LiveData is set to Loading before the request, then to Success with the
 * body or to Error with the exception's code and message.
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
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.bean.RedBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChatRedViewModel : BaseViewModel() {

    /**
     * Observers read this property; it shares its name with the function that fills it, which
     * Kotlin allows.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<QglBean>>>()
    fun getData2(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            flow {
                // The caller's pairs become form fields through toMap, so a repeated key keeps
                // only its last value.
                emit(RxHttp.postForm("Room/room_user").addAll(params.toMap()).toParser(object : ResponseParser<ArrayList<QglBean>>() {}).await())
            }.onStart {
                getData2.value = StateData.Loading
            }.catch {
                // The endpoint path is logged only when the message equals the parser's failure
                // text; the Error state is set either way.
                if (it.msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "Room/room_user") //异常捕获
                getData2.value = StateData.Error(it.code, it.msg)
            }.collect {
                getData2.value = StateData.Success(it)
            }
        }
    }

    val getData = MutableLiveData<StateData<RedBean>>()
    fun getData(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            flow {
                // This is the same pattern as the room user request, but the body parses into a
                // single RedBean.
                emit(RxHttp.postForm("Room/red_bag").addAll(params.toMap()).toParser(object : ResponseParser<RedBean>() {}).await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch {
                if (it.msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "Room/red_bag") //异常捕获
                getData.value = StateData.Error(it.code, it.msg)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }
}
