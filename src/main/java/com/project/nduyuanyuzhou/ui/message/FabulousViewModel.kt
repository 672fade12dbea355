/*
 * Sends two form POST requests, one to the like-notice endpoint and one to the set-read endpoint,
 * and reports each call's progress through its own LiveData. Both methods follow the same pattern:
 * build the parsed request, wrap its await in a one-shot flow, post Loading at start, then post
 * either Success with the parsed list or Error with the code and message. Observers should expect
 * Loading first and then exactly one outcome per call.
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
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.bean.SysBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FabulousViewModel : BaseViewModel() {

    /**
     * Holds the state of the latest like-notice request, so overlapping calls overwrite each
     * other's states.
     */
    val getData = MutableLiveData<StateData<ArrayList<MessageBean>>>()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Notice/like")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<ArrayList<MessageBean>>() {})
            // Awaiting inside the flow lets request and parsing failures reach catch instead of
            // escaping the coroutine.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // An exact match on the parser's failure text only adds a log line, and Error
                    // is still posted afterwards.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Notice/like")
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }

        }
    }

    /**
     * Same state sequence as getData, but for the set-read call, with items parsed as SysBean.
     */
    val getData2 = MutableLiveData<StateData<ArrayList<SysBean>>>()
    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Notice/set_read")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<ArrayList<SysBean>>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Notice/set_read")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }

        }
    }
}
