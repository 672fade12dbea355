/*
 * Posts form requests to two user endpoints and publishes each outcome as state on its own
 * LiveData. Each method sends the given pairs as form fields, parses the reply, and moves its
 * LiveData through Loading, then Error or Success. The two methods share no state and can be
 * called in any order.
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
import com.project.nduyuanyuzhou.bean.ZhanZhangBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ZhuanzhangViewModel: BaseViewModel(){
    /**
     * Latest state of the transferInfo request; the property shares its name with the method that
     * fills it.
     */
    val  getData = MutableLiveData<StateData<ZhanZhangBean>>()
    val  getData2 = MutableLiveData<StateData<Any>>()
    fun getData(vararg params: Pair<String, Any>){
        rxLifeScope.launch{
            val await = RxHttp.postForm("User/transferInfo")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ZhanZhangBean>() {})
            // The request is only awaited inside the flow, so onStart sets Loading before the call
            // runs, and any failure from it reaches catch.
            flow { emit(await.await()) }
                .onStart { getData.value=StateData.Loading }
                .catch {
                    val msg=it.msg
                    val code=it.code
                    // Only a failure with this exact parse-error text is also logged with its
                    // endpoint; every error still becomes Error.
                    if(msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/transferInfo")
                    }
                    getData.value = StateData.Error(code = code,errorMsg = msg)
                }
                .collect{
                    getData.value= StateData.Success(it)
                }

        }
    }
    fun getData2(vararg params: Pair<String, Any>){
        rxLifeScope.launch{
            val await = RxHttp.postForm("User/drawMoney")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value=StateData.Loading }
                .catch {
                    val msg=it.msg
                    val code=it.code
                    if(msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/drawMoney")
                    }
                    getData2.value= StateData.Error(code = code, errorMsg = msg)
                }
                .collect{
                    getData2.value=StateData.Success(it)
                }

        }
    }
}
