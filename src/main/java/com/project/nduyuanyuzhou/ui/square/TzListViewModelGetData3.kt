/*
 * Posts the given form parameters to the Article/comment endpoint and reports progress through
 * model.getData3: Loading when collection starts, then Success with the parsed body, or Error with
 * the failure's code and message.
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

suspend fun requestComment(params: Array<Pair<String, Any>>, model: TzListViewModel){
    val request = RxHttp.postForm("Article/comment")
            .addAll(params.toMap())
    val mData = request.toParser(object : ResponseParser<Any>() {})
    flow {
        val data = mData.await()
        emit(data)
    }
            .onStart { model.getData3.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Only failures whose message equals this fixed text are also logged, tagged with
                // the endpoint path.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/comment")
                }
                model.getData3.value = StateData.Error(code, msg)
            }
            .collect {
                // collect suspends until the single value arrives or catch has handled the
                // failure, so getData3 holds its final state when this function returns.
                model.getData3.value = StateData.Success(it)
            }
}
