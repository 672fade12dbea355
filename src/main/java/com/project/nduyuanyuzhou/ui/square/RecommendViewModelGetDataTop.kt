/*
 * Runs one "Index/index" form request through a flow, so that the view model's getDataTop moves to
 * Loading, then to Success or Error.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.TopBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Posts the given form params to "Index/index" and publishes loading, error
 * and success states to [RecommendViewModel.getDataTop].
 */
internal suspend fun RecommendViewModel.getDataTopRequest(vararg params: Pair<String, Any?>) {
    // Params become a map, so a repeated key keeps only its last value; the request is only sent
    // when await() runs inside the flow, so its failures reach catch.
    val await = RxHttp.postForm("Index/index")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<TopBean>() {})
    flow { emit(await.await()) }
        .onStart {
            // Both branches post Loading, so any earlier state is replaced before the request.
            if (getDataTop.value is StateData.Success<*>) {
                getDataTop.value = StateData.Loading()
            } else {
                getDataTop.value = StateData.Loading()
            }
        }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // An exact match on this message only adds a log line; the Error state is still posted
            // below.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Index/index")
            }
            // The code and msg taken from the exception go to the observers unchanged.
            getDataTop.value = StateData.Error(code, msg)
        }
        .collect { bean ->
            getDataTop.value = StateData.Success(bean)
        }
}
