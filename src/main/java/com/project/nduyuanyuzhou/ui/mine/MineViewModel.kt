/*
 * Posts form parameters to the "User/mine" endpoint and exposes the result as StateData through
 * LiveData. Each getData call launches a coroutine that wraps the awaited parsed response in a
 * flow, posting Loading on start, then Success with the MineBean or Error with the failure's code
 * and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MineViewModel : BaseViewModel() {

    /**
     * Shares its name with the request method; observers watch this field while callers invoke the
     * function.
     */
    val getData = MutableLiveData<StateData<MineBean>>()

    /**
     * Params go through toMap, so a repeated key keeps only its last value.
     */
    fun getData(vararg params: Pair<String, String>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/mine")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            // Awaiting inside the flow lets onStart publish Loading before the response arrives.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code

                    // Log the request url when the response body could not be parsed
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/mine")
                    }

                    getData.value = StateData.Error(code, msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }

    }

}
