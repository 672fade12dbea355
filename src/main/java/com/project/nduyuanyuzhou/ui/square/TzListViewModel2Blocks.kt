/*
 * Two suspend request blocks for TzListViewModel2, each posting the form params to one Article
 * endpoint, wrapping the single reply in a flow and feeding it to the view model's state.
 * getData2Block routes loading, errors and the result through the view model's own methods and
 * collector, while getData3Block writes getData3 directly: Loading first, then Error or Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 点赞: Article/like, through getData2's loading, error and collector pieces. */
internal suspend fun getData2Block(params: Array<out Pair<String, Any?>>, vm: TzListViewModel2) {
    // toMap keeps only the last value of a repeated key.
    val await = RxHttp.postForm("Article/like").addAll(params.toMap()).toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { vm.setGetData2Loading() }
        .catch { vm.handleGetData2Error(it, "Article/like") }
        .collect(GetData2Collector(vm))
}

/** 评论: Article/comment. */
internal suspend fun getData3Block(params: Array<out Pair<String, Any?>>, vm: TzListViewModel2) {
    val await = RxHttp.postForm("Article/comment").addAll(params.toMap()).toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { vm.getData3.value = StateData.Loading }
        .catch {
            // Only errors with this exact msg are also logged; every error still ends as the Error
            // state below.
            if (it.msg == "数据解析失败,请检查数据是否正确") Log.e("request99", "Article/comment")
            vm.getData3.value = StateData.Error(it.code, it.msg)
        }
        .collect { vm.getData3.value = StateData.Success(it) }
}
