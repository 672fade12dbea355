/*
 * Posts form requests to two endpoints and publishes each result to its own LiveData as a
 * StateData value. Both methods follow the same path: build the request, wrap the await in a flow,
 * then set Loading, then Success or Error. Call parameters are passed as form fields through
 * toMap, so if a key repeats, the last value is kept.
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
import com.project.nduyuanyuzhou.bean.HyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyFollowViewModel : BaseViewModel() {
    /**
     * Holds Loading, Success or Error for the user_follow request, with an untyped body.
     */
    val getData5: MutableLiveData<StateData<Any>> = MutableLiveData()
    fun getData5(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // toParser only prepares the call, and the request runs at await() inside the flow, so
            // observers see Loading before any network work starts.
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData5.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // The endpoint is logged only when the error text matches the parser's
                    // parse-failure message, and every error still becomes StateData.Error.
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "Article/user_follow")
                    getData5.value = StateData.Error(code, msg)
                }
                .collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }

    val getData: MutableLiveData<StateData<HyBean>> = MutableLiveData()
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // Works like getData5, but the fans response is parsed into HyBean.
            val await = RxHttp.postForm("User/myFans")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "User/myFans")
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }

        }
    }
}
