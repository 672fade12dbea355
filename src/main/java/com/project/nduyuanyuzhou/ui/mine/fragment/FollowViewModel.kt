/*
 * Posts a form request to User/myFollow and reports its progress through one LiveData: Loading
 * first, then either Success with the parsed HyBean or Error with code and message.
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

class FollowViewModel: BaseViewModel() {

    val getData = MutableLiveData<StateData<HyBean>>()


    /**
     * Params become form fields; toMap keeps the last value of a repeated key, so ("page" to 1,
     * "page" to 2) sends page=2.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/myFollow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<HyBean>() {})
            // onStart sets Loading before the request is awaited, and catch maps any failure to
            // Error, so collect only receives a parsed result.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only the log depends on this exact message; the Error state is posted either
                    // way.
                    if (msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99", "User/myFollow")}
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

}
