/*
 * Posts form requests to two endpoints, one fetching a tag list and one submitting tags, and
 * publishes each call's progress through its own LiveData. Each call wraps the parsed response in
 * a flow, so observers see Loading first and then Success or Error.
 */
package com.project.nduyuanyuzhou.ui.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BqList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LabelViewModel : BaseViewModel() {

    /**
     * Holds the latest state of the tag-list request; a repeated call overwrites it.
     */
    val getData = MutableLiveData<StateData<ArrayList<BqList>>>()
    fun getData(
        vararg params: Pair<String, Any>,
    ) {
        rxLifeScope.launch {
            // The vararg pairs become form fields; with a duplicate key, toMap keeps the last
            // value.
            val await = RxHttp.postForm("Index/get_tag")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<BqList>>() {})
            // Wrapping the single awaited result in a flow lets onStart, catch and collect map it
            // onto the three states.
            flow {
                emit(await.await())
            }
                .onStart {
                    getData.value = StateData.Loading
                }.catch { e1 ->
                    val errMsg = e1.msg
                    val errCode = e1.code
                    // Only a failure whose message equals this exact text also logs the endpoint
                    // path.
                    if(errMsg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Index/get_tag")
                    }
                    getData.value = StateData.Error(errCode, errMsg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the submission state; the parser treats any body, including null, as success.
     */
    val getData2 = MutableLiveData<StateData<Any?>>()
    fun getData2(
        vararg params: Pair<String, Any>,
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Index/set_user_tag")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any?>() {})
            flow {
                emit(await.await())
            }
                .onStart {
                    getData2.value = StateData.Loading
                }.catch { e1 ->
                    val errMsg = e1.msg
                    val errCode = e1.code
                    if(errMsg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Index/set_user_tag")
                    }
                    getData2.value = StateData.Error(errCode, errMsg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
