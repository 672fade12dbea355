/*
 * Extends PostViewModel with a detail request. It posts the given form fields to Article/detail
 * and parses the reply as a DetailBean. The result is published through the view model's getDetail
 * state as Loading, then Success or Error.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DetailBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Params go through toMap, so a repeated key keeps only its last value: ("id", 1), ("id", 2) sends
 * id=2.
 */
fun PostViewModel.getDetail(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val await = RxHttp.postForm("Article/detail")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<DetailBean>() {})
        // The request is awaited inside the flow, so onStart shows Loading before the reply, and a
        // thrown failure reaches catch instead of the coroutine.
        flow { emit(await.await()) }
            .onStart { getDetail.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Log the url when the response body could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/detail")
                }
                // A failure replaces Loading with Error, carrying the code and message read from
                // the throwable.
                getDetail.value = StateData.Error(code, msg)
            }
            .collect {
                getDetail.value = StateData.Success(it)
            }
    }
}
