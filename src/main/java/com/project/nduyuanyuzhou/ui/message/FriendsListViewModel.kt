/*
 * Posts the given form parameters to User/myFriend and reports progress through the getData
 * LiveData. Observers first see Loading, then Success with the parsed HyBean, or Error with the
 * code and message taken from the thrown exception. The property and the function share the name
 * getData.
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

class FriendsListViewModel : BaseViewModel() {
    val getData = MutableLiveData<StateData<HyBean>>()

    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The response is awaited inside the flow, so onStart sets Loading first and a failed
            // request or parse reaches catch.
            val await = RxHttp.postForm("User/myFriend")
                .addAll(params.toMap())
                .toParser(object :
                    ResponseParser<HyBean>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch { e ->
                val msg = e.msg
                val code = e.code

                // A parse failure is also logged with the endpoint before the Error state is
                // published.
                if (msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99","User/myFriend")

                }

                getData.value = StateData.Error(code, msg)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }

}
