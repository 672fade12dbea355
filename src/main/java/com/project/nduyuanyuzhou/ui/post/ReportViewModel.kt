/*
 * Sends form-encoded POST requests to three endpoints and publishes each call's progress to
 * LiveData as StateData. Each method builds the request from the given key/value pairs and wraps
 * the awaited response in a one-shot flow. It then sets Loading, followed by either Success with
 * the parsed body or Error with the failure's code and message. Each call launches its own
 * request, and calls that share a LiveData overwrite one another's state.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Jbean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReportViewModel : BaseViewModel(){
    /**
     * getData and specialReport both write here, so its observers see states from both report
     * endpoints.
     */
    val getData = MutableLiveData<StateData<Any>>()
    val getData2 = MutableLiveData<StateData<ArrayList<Jbean>>>()
    val specialLiveData = MutableLiveData<StateData<Any>>()
    /**
     * Duplicate keys in params keep only the last value, because toMap runs before the pairs are
     * added to the form.
     */
    fun getData(vararg params:Pair<String,Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/report")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // The response is awaited inside this flow, so onStart sets Loading first and any
            // request or parse failure reaches catch.
            flow { emit(await.await()) }
                .onStart{
                    getData.value = StateData.Loading
                }
                .catch { e->
                    if(e.msg == "数据解析失败,请检查数据是否正确")Log.e("request99","Article/report")
                    getData.value = StateData.Error(e.code,e.msg)
                }
                .collect(FlowCollector{
                    getData.value = StateData.Success(it)
                })
        }
    }
    fun getData2(vararg params:Pair<String,Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/reason")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<Jbean>>() {})
            flow { emit(await.await()) }
                .onStart{
                    getData2.value = StateData.Loading
                }
                .catch { e->
                    if(e.msg == "数据解析失败,请检查数据是否正确")Log.e("request99","Article/reason")
                    getData2.value = StateData.Error(e.code,e.msg)
                }
                .collect(FlowCollector{
                    getData2.value = StateData.Success(it)
                })
        }
    }
    /**
     * Publishes its states through getData, the same LiveData the Article/report call uses.
     */
    fun specialReport(vararg params:Pair<String,Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/report")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart{
                    getData.value = StateData.Loading
                }
                .catch { e->
                    if(e.msg == "数据解析失败,请检查数据是否正确")Log.e("request99","match/report")
                    getData.value = StateData.Error(e.code,e.msg)
                }
                .collect(FlowCollector{
                    getData.value = StateData.Success(it)
                })
        }
    }
}
