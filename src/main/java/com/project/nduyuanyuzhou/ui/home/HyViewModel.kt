/*
 * Posts the given form pairs to Article/limit_users and reports the outcome through one LiveData
 * as loading, error or success state. The awaited request is wrapped in a flow so its start,
 * failure and result each map to one state.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HyViewModel: BaseViewModel()  {
    /**
     * Observers get Loading, then either Error or Success, for each call.
     */
    val getData = MutableLiveData<StateData<ArrayList<HyBean.Data>>>()

    fun getData(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/limit_users")
                .addAll(params.toMap()).toParser(object : ResponseParser<ArrayList<HyBean.Data>>(){})
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only this parse-failure message adds a log naming the endpoint; Error is
                    // posted either way.
                    if (msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99", "Article/limit_users" )
                    }
                    getData.value=(StateData.Error(code,msg))
                }.collect {
                    getData.value=(StateData.Success(it))
                }
        }
    }
}
