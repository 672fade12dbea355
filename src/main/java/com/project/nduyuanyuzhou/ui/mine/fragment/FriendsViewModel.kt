/*
 * Posts the caller's parameters as a form to "User/myFans" and reports the outcome through the
 * getData LiveData as Loading, then either Success or Error. The field and the function share the
 * name getData: callers invoke the function and observe the field.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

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

class FriendsViewModel: BaseViewModel() {
    val getData = MutableLiveData<StateData<HyBean>>()
    fun getData(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/myFans")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            // onStart sets Loading before the flow block calls await(), so observers see Loading
            // before any result or failure.
            flow { emit(await.await()) }
                .onStart {getData.value = StateData.Loading }
                .catch {
                    val code: String = it.code
                    val msg: String = it.msg
                    // Log the endpoint when the response could not be parsed
                    if(msg== "数据解析失败,请检查数据是否正确") Log.e("request99", "User/myFans")
                    // A failure never throws out of the coroutine: it becomes an Error carrying
                    // the library's code and message.
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
}
