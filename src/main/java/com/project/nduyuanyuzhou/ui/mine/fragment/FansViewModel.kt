/*
 * Posts form parameters to User/myFriend and reports the request's progress through the getData
 * LiveData, which FansFragment observes. The flow sets Loading first, then sets either Success
 * with the parsed HyBean or Error with the exception's code and message.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FansViewModel: BaseViewModel() {
    val getData  = MutableLiveData<StateData<HyBean>>()


    fun  getData(vararg params: Pair<String, Any?>){

        rxLifeScope.launch {
            // Duplicate keys in params collapse to the last value when toMap builds the form
            // fields.
            val await = RxHttp.postForm("User/myFriend").addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            flow {
                // The request runs only once the flow is collected.
                emit(await.await())
            }.onStart {
               getData.value = StateData.Loading
            }.catch {
                // An error whose message matches this fixed text also logs the endpoint name.
                if (it.msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99", "User/myFriend")
                }
                // Every exception from the request or the parsing ends here as an Error state.
                getData.value = StateData.Error(it.code,it.msg)
            }.collect {
                getData.value = StateData.Success(it)
            }

        }

    }

}
