/*
 * Requests a blacklist listing and adds users to the blacklist through form POSTs, reporting each
 * request's progress through its own LiveData of StateData. Each method launches a coroutine in
 * rxLifeScope that builds a flow emitting the parsed response. The flow sets Loading on start,
 * turns any exception into Error with its code and message, and sets Success with the collected
 * value.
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
import com.project.nduyuanyuzhou.bean.HmdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HmdViewModel: BaseViewModel(){
    /**
     * Observers see Loading first, then one Error or one Success for each call.
     */
    val getLogistics= MutableLiveData<StateData<HmdBean>>()
    /**
     * 黑名单列表
     */
    fun getLogistics(vararg params: Pair<String, Any>){
        rxLifeScope.launch {
            // The flow runs only when collect is called, so onStart sets Loading before the
            // request is sent.
            flow {
                emit(
                    RxHttp.postForm("/User/user_black_list")
                        .addAll(params.toMap())
                        .toParser(object : ResponseParser<HmdBean>() {})
                        .await()
                )
            }
                .onStart { getLogistics.value = StateData.Loading }
                .catch { exception->
                    //设置错误页面
                    if(exception.msg=="数据解析失败,请检查数据是否正确"){
                        // Logs only when the message matches the parse-failure text, tagged with
                        // the endpoint path; other errors are not logged.
                        Log.e("request99","/User/user_black_list")
                    }
                    getLogistics.value = StateData.Error(exception.code,exception.msg)
                }
                .collect { t->
                    getLogistics.value = StateData.Success(t)
                }
        }
    }

    /**
     * Parsed as Any, so Success holds whatever the parser returns.
     */
    val getLogistics2= MutableLiveData<StateData<Any>>()
    /**
     * 拉黑
     */
    fun getLogistics2(vararg params: Pair<String, Any>){
        rxLifeScope.launch {
            flow {
                // Because params pass through toMap, a repeated key keeps its last value: ("uid"
                // to 1, "uid" to 2) sends uid=2.
                emit(
                    RxHttp.postForm("/User/add_black")
                        .addAll(params.toMap())
                        .toParser(object : ResponseParser<Any>() {})
                        .await()
                )
            }
                .onStart { getLogistics2.value = StateData.Loading }
                .catch { exception->
                    //设置错误页面
                    if(exception.msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","/User/add_black")
                    }
                    getLogistics2.value = StateData.Error(exception.code,exception.msg)
                }
                .collect { t->
                    getLogistics2.value = StateData.Success(t)
                }
        }
    }
}
