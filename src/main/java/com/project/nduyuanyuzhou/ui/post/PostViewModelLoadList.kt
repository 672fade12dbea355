/*
 * Extends PostViewModel with a tag-list request. It posts the given form fields to
 * Articletags/selflist and parses the reply as an ArrayList of BqBean. Progress and outcome go to
 * the view model's getList state, following the same Loading-then-result pattern as getDetail.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BqBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The vararg pairs are merged with toMap, so a duplicated key sends only the later value.
 */
fun PostViewModel.getList(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val await = RxHttp.postForm("Articletags/selflist")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<BqBean>>() {})
        // The single emission comes from awaiting the parser inside the flow, so getList turns to
        // Loading first and failures flow into catch.
        flow { emit(await.await()) }
            .onStart { getList.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Log the url when the response body could not be parsed
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Articletags/selflist")
                }
                // The list state ends as Error with the extracted code and message, replacing
                // Loading.
                getList.value = StateData.Error(code, msg)
            }
            .collect {
                // The parsed list is wrapped unchanged in Success.
                getList.value = StateData.Success(it)
            }
    }
}
