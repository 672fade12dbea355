/*
 * Posts form parameters to the "Room/edit" endpoint, parses the reply into a GroupInfo and
 * publishes the outcome on the getData LiveData. Each call posts Loading first, then either
 * Success with the parsed value or Error with a code and message.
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
import com.project.nduyuanyuzhou.bean.GroupInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GroupXgViewModel : BaseViewModel() {
    val getData = MutableLiveData<StateData<GroupInfo>>()


    /**
     * The pairs become a map, so a repeated key keeps only its last value.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Room/edit")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<GroupInfo>() {})
            flow {
                // Awaiting inside the flow means Loading is posted by onStart before the response
                // is read.
                emit(await.await())
            }
                .onStart {
                    getData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only this exact message text also logs the endpoint under the tag request99.
                    if(msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99", "Room/edit")
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

}
