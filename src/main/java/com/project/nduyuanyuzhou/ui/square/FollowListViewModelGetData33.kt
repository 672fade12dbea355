/*
 * Posts the given params as a form to the gold_amount endpoint and mirrors the request's progress
 * into viewModel.getData33. The invoke operator hands off to getData, which runs a cold flow. The
 * onStart hook sets Loading, the awaited response is emitted once and becomes Success, and any
 * thrown error becomes Error carrying its code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log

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

class FollowListViewModelGetData33(
    private val params: Array<out Pair<String, Any?>>,
    private val viewModel: FollowListViewModel
) {
    suspend operator fun invoke() {
        getData(params, viewModel)
    }

    private suspend fun getData(
        params: Array<out Pair<String, Any?>>,
        viewModel: FollowListViewModel
    ) {
        val url = "/Article/gold_amount"
        // The request is built before the flow starts; only awaiting it happens inside the flow.
        val await = RxHttp.postForm(url).addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<Any>>() {})
        flow { emit(await.await()) }
            .onStart { viewModel.getData33.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Only an error whose message matches this fixed text also logs the URL; every
                // other error just sets the Error state.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                viewModel.getData33.value = StateData.Error(code, msg)
            }
            .collect { viewModel.getData33.value = StateData.Success(it) }
    }
}
