/*
 * Sends two form POST requests and publishes each result as StateData through its own LiveData
 * field. Each fetch method turns the caller's pairs into form fields and wraps the parsed response
 * in a flow that sets Loading first, then Error with code and message, or Success. The two request
 * and field pairs share no state.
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

class MyFollow2ViewModel : BaseViewModel() {
    /**
     * Holds the Article/user_follow state; the body is kept untyped.
     */
    val getData5 = MutableLiveData<StateData<Any>>()

    fun getData5(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // toMap keeps the last value of a repeated key, so ("page",1),("page",2) sends page=2.
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // The request runs only on await() inside the flow, so Loading is set before it and
            // its failures reach catch.
            flow { emit(await.await()) }
                .onStart {
                    getData5.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only that fixed message also logs the endpoint under tag request99.
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "Article/user_follow")
                    getData5.value = StateData.Error(code, msg)
                }
                .collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the User/myFollow state, parsed as HyBean.
     */
    val getData = MutableLiveData<StateData<HyBean>>()

    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/myFollow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "User/myFollow")
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

}
