/*
 * Posts the given pairs as a form to /Article/get_amount, parses the reply as a list of DsBean,
 * and publishes Loading, then Success or Error, to getData6.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SquareDetailViewModel.requestGetData6(vararg params: Pair<String, Any>) {
    // Used only for the log line on a parse failure.
    val str = "/Article/get_amount"
    // If a key repeats in params, toMap keeps only its last value.
    val await = RxHttp.postForm("/Article/get_amount").addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
    flow { emit(await.await()) }
            .onStart { getData6.value = StateData.Loading }
            .catch {
                exception->
                // 数据解析失败时打印请求地址
                if (exception.msg=="数据解析失败,请检查数据是否正确"){
                    Log.e("request99", str)
                }
                // The flow then ends without emitting, so Success is not set after an error.
                getData6.value = StateData.Error(exception.code, exception.msg)
            }
            .collect {
                getData6.value = StateData.Success(it)
            }

}
