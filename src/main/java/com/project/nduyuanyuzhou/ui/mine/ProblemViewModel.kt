/*
 * Fetches help documents from the "User/helpDoc" form POST and reports progress through the
 * `getData` LiveData. The LiveData receives Loading when the flow starts, Success with the parsed
 * list, or Error with the code and message taken from the thrown exception. The activity calls the
 * function and observes the property of the same name.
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
import com.project.nduyuanyuzhou.bean.HelpBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ProblemViewModel : BaseViewModel() {
    val getData = MutableLiveData<StateData<ArrayList<HelpBean>>>()
    fun getData(vararg params: Pair<String, Any>){
        rxLifeScope.launch {
            // Each Pair becomes one form field; a call with no arguments sends none.
            val await = RxHttp.postForm("User/helpDoc").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HelpBean>>() {})
            flow {
                // Because await() runs inside the flow, a network or parsing exception reaches
                // catch below.
                emit(await.await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch {
                val code = it.code
                val msg = it.msg
                 // Only for this message, the endpoint is also logged before Error is posted.
                 if (msg == "数据解析失败,请检查数据是否正确") {
                     Log.e("request99", "User/helpDoc")
                }
                getData.value = StateData.Error(code, msg)

            }.collect {
                getData.value = StateData.Success(it)
            }
        }
      }
}
