/*
 * Posts form parameters to User/addBank and reports progress through a LiveData of StateData:
 * Loading first, then Success with the parsed body or Error with code and message.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BankAddViewModel : BaseViewModel() {


    val getData1 = MutableLiveData<StateData<Any>>()
    /**
     * Each call launches a new request in rxLifeScope; params go through toMap, so a repeated key
     * keeps only its last value.
     */
    fun getData1(vararg params: Pair<String, Any>) {
        val job = rxLifeScope
        job.launch {

            val await = RxHttp.postForm("User/addBank")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Wrapping the await in a flow lets onStart post Loading before the result arrives,
            // and sends any thrown failure to catch instead of the scope.
            flow { emit(await.await()) }
                .onStart { getData1.value = StateData.Loading }
                .catch {
                    val msg: String? = it.msg
                    val code: String? = it.code
                    if(msg.equals("数据解析失败,请检查数据是否正确")){
                        Log.e("request99","User/addBank")
                    }
                    getData1.value = StateData.Error(code, msg)
                }
                .collect {
                    getData1.value = StateData.Success(it)
                }


        }

    }


}
