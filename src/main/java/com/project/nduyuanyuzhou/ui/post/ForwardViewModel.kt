/*
 * Posts form parameters to "Article/share" and reports progress through one LiveData, which moves
 * from Loading to either Success with the parsed body or Error with its code and message.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ForwardViewModel : BaseViewModel(){
    val getData = MutableLiveData<StateData<Any>>()


    /**
     * The pairs become form fields through toMap, so a repeated key keeps only its last value.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/share")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // The result is awaited inside the flow, so onStart has already posted Loading before
            // the await begins.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val errorCode = it.code
                    // A message equal to one fixed text also logs the endpoint path before the
                    // error is posted.
                    if (it.msg == "数据解析失败,请检查数据是否正确") Log.e("request99","Article/share")
                    getData.value = StateData.Error(errorCode, errorMsg)
                 }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }


}
