/*
 * Posts the given form parameters to the read-state endpoint, parses the reply as an ArrayList of
 * HomeBean2, and publishes the outcome through getData17 as a sequence of states: Loading, then
 * Success with the list, or Error.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.HomeBean2
import java.util.ArrayList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyForwardViewModel.getData17Request(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("Article/edit_readstate")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData17.value = StateData.Loading
    }.catch { e ->
        // Log the endpoint when the response could not be parsed
        e.msg.let {
            if (it == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/edit_readstate")
            }
        }
        // catch only handles exceptions from upstream, meaning the request and its parsing; an
        // exception thrown inside collect is not turned into an Error state.
        getData17.value = StateData.Error(e.code, e.msg)

    }.collect {

        getData17.value = StateData.Success(it)
    }
}
