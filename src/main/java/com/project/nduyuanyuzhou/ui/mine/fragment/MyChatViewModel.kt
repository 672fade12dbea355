/*
 * Posts form parameters to two endpoints and publishes each request's progress as Loading, then
 * Success or Error, into a matching LiveData. Each method builds its RxHttp request inside
 * rxLifeScope and wraps the await in a cold flow. onStart therefore sets Loading before the call
 * runs. catch turns a thrown error into Error with its code and msg, and collect posts Success
 * with the parsed bean.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.KeFu
import com.project.nduyuanyuzhou.bean.KefBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyChatViewModel : BaseViewModel() {

    /**
     * The function with the same name fills this field; observers see Loading and then either
     * Success or Error.
     */
    val getData2=MutableLiveData<StateData<KefBean>>()
    val getData12=MutableLiveData<StateData<KeFu>>()

    fun getData2(
          vararg params: Pair<String,Any>
    ){
        rxLifeScope.launch {
            // This only builds the request; await() inside the flow sends it.
            val await = RxHttp.postForm("User/kefu")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<KefBean>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value= StateData.Loading }
                .catch {
                    val msg=it.msg
                    val code=it.code
                    // parse failures also log the request path
                    if(msg== "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/kefu")
                    }
                    getData2.value= StateData.Error(code, msg)
                }
                .collect {
                    getData2.value=StateData.Success(it)

                }
        }
    }

    /**
     * Unlike getData2, values must be Strings; toMap keeps the last value for a duplicate key.
     */
    fun getData12(vararg params: Pair<String, String>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/getKefu")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<KeFu>() {})
            flow { emit(await.await()) }
                .onStart { getData12.value= StateData.Loading }
                .catch {
                    val msg=it.msg
                    val code=it.code
                    if(msg== "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/getKefu")
                    }
                    // Network and parse failures both end here and replace Loading.
                    getData12.value= StateData.Error(code, msg)
                }
                .collect {
                    getData12.value=StateData.Success(it)

                }
        }
    }
}
