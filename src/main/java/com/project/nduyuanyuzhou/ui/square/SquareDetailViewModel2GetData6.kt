/*
 * Posts the given params as a form to the amount endpoint and parses the reply as a list of
 * DsBean. The outcome goes into getData6 in order: Loading first, then either Error or Success.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SquareDetailViewModel2.requestGetData6(params: Array<out Pair<String, Any>>){
    val url = "/Article/get_amount"
    val listParser = object : ResponseParser<ArrayList<DsBean>>() {}
    val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(listParser)
    flow {
        // await() runs inside the flow, so a failed request or parse ends up in catch rather than
        // leaving this function.
        emit(await.await())
    }.onStart {
        getData6.value = StateData.Loading
    }.catch {
        val errMsg = getMsg(it)
        val code = getCode(it)
        // Log the url when the response could not be parsed
        if(errMsg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99",url)
        }
        // catch ends the flow, so after an Error no Success follows.
        getData6.value = StateData.Error(code, errMsg)
    }.collect {
        getData6.value = StateData.Success(it)
    }
}
