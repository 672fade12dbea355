/*
 * Posts a form to the User/userPay endpoint and reports progress through LiveData as StateData.
 * Each fetch sets Loading when its flow starts, then Success with the parsed body or Error with
 * the exception's code and message. The two fetches differ only in parsing the body as a WxPayBean
 * or a String, each writing its own LiveData.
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
import com.project.nduyuanyuzhou.bean.WxPayBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RechargeViewModel  : BaseViewModel() {

    val getData = MutableLiveData<StateData<WxPayBean>>()
    val getData2 = MutableLiveData<StateData<String>>()


    fun getData(vararg params: Pair<String, String>) {
       rxLifeScope.launch{
           // The request is only built here; it is sent when await() runs inside the flow, so
           // Loading is posted first.
           val await = RxHttp.postForm("User/userPay")
               .addAll(params.toMap())
               .toParser(object : ResponseParser<WxPayBean>() {})
           flow { emit(await.await()) }
               .onStart { getData.value = StateData.Loading }
               .catch { e ->
                   val msg=e.msg
                   val code=e.code
                   // A failure with this exact message also logs the endpoint under tag request99
                   // before the error is posted.
                   if(msg=="数据解析失败,请检查数据是否正确"){
                       Log.e("request99","User/userPay")
                   }
                   getData.value = StateData.Error(code, msg) } //请求异常
               .collect {
                   getData.value = StateData.Success(it)
               }
        }
    }



    /**
     * Same call as getData, but the body is delivered as a String into getData2.
     */
    fun getData2(vararg params: Pair<String, String>) {
        rxLifeScope.launch{
            val await = RxHttp.postForm("User/userPay")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch { e ->
                    val msg=e.msg
                    val code=e.code
                    if(msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/userPay")
                    }
                    getData2.value = StateData.Error(code, msg) } //请求异常
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

}
