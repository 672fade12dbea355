/*
 * Sends filter parameters as a form POST to "Article/get_filter_data", parses the reply into
 * SaiXuan and reports progress through the getData LiveData. Each call to getData(...) posts
 * Loading first, then either Success with the parsed body or Error with the failure's code and
 * message, so observers see one state at a time.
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
import com.project.nduyuanyuzhou.bean.SaiXuan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeViewModel:BaseViewModel() {
    val getData=MutableLiveData<StateData<SaiXuan>>()
    fun getData(vararg params:Pair<String,Any>) {
        rxLifeScope.launch {
            // Pairs become form fields through toMap, so a repeated key keeps its last value:
            // ("page",1),("page",2) sends page=2.
            val await=RxHttp.postForm("Article/get_filter_data").addAll(params.toMap())
                .toParser(object : ResponseParser<SaiXuan>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch { e ->
                    val msg=e.msg
                    val code=e.code
                    // Only logs the endpoint when the message equals this fixed text; the Error
                    // state below is posted in every failure case.
                    if(msg=="数据解析失败,请检查数据是否正确")Log.e("request99","Article/get_filter_data")
                    getData.value = StateData.Error(code, msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }
    }
}
