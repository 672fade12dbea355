/*
 * Posts form requests to two endpoints and publishes each result through a LiveData as a loading,
 * error or success state. Each function turns the caller's pairs into form fields, awaits the
 * parsed response inside a flow, and maps start, failure and result onto those states. Each
 * LiveData shares its name with the function that fills it, so callers observe the property and
 * call the function.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FollowListViewModel : BaseViewModel() {
    val getData5 = MutableLiveData<StateData<Any>>()
    /**
     * Duplicate keys in params collapse to one field, since toMap keeps the last value for each
     * key.
     */
    fun getData5(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Awaiting inside the flow lets a request or parse failure reach catch instead of
            // escaping the coroutine.
            flow { emit(await.await()) }
                .onStart { getData5.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only a failure with this exact message is also logged with the endpoint
                    // path; every failure still becomes an Error state.
                    if ( msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Article/user_follow")

                    }
                    getData5.value = StateData.Error(code, msg) }
                .collect { getData5.value = StateData.Success(it) }
        }
    }
    val getData = MutableLiveData<StateData<HyBean>>()
    /**
     * Same pattern as getData5, but the response is parsed into HyBean.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/myFriend")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if ( msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/myFriend")

                    }
                    getData.value = StateData.Error(code, msg) }
                .collect { getData.value = StateData.Success(it) }
        }
    }
}
