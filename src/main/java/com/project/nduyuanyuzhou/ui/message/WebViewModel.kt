/*
 * Loads the detail of one notice and publishes the result through getData as a state: Loading
 * first, then either Success or Error. The request is built from the given pairs, and the wait for
 * it happens inside a flow. So onStart sets Loading before the network wait begins, catch turns
 * any failure into Error, and collect delivers the parsed bean. Everything runs in rxLifeScope,
 * which ties the work to this view model's life.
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
import com.project.nduyuanyuzhou.bean.DetailMessageBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WebViewModel : BaseViewModel() {
    /**
     * Observers get every state change for the detail request; each call to getData pushes a new
     * Loading followed by a final state.
     */
    val getData = MutableLiveData<StateData<DetailMessageBean>>()
    //消息详情
    fun getData(vararg params: Pair<String, Any>) {
        val url = "Notice/detail"
        rxLifeScope.launch {
            // With duplicate keys in params, toMap keeps the last value, so only one value per key
            // is sent.
            val await = RxHttp.postForm("Notice/detail")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<DetailMessageBean>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading
                }
                .catch { e ->
                    if (e.msg.equals("数据解析失败,请检查数据是否正确")) {
                        // The url is logged only when the error message matches the parse-failure
                        // text; other errors just become Error states.
                        Log.e("request99", url)
                    }
                    getData.value = StateData.Error(e.code, e.msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
}
