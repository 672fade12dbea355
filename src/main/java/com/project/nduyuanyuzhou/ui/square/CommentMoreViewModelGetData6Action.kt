/*
 * Posts the form params to /Article/get_amount, parses the reply as a list of DsBean, and
 * publishes progress to viewModel.getData6: Loading first, then either Success with the list or
 * Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class CommentMoreViewModelGetData6Action(private val params: Array<out Pair<String, Any>>,private val viewModel: CommentMoreViewModel){
    suspend fun run() {
        // Building the request sends nothing; the await() call inside the flow sends it, so
        // onStart sets Loading before any network work begins.
        val await = RxHttp.postForm("/Article/get_amount").addAll(params.toMap())
            .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
        flow { emit(await.await()) }
        .onStart { viewModel.getData6.value = StateData.Loading
         }
        .catch {   val msg = it.msg
                    val code = it.code
                    // Parse failures are also logged with the path under the request99 tag.
                    if (msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99", "/Article/get_amount")
                    }
                    viewModel.getData6.value = StateData.Error(code, msg)
                    
                }
        .collect{
                viewModel.getData6.value = StateData.Success(it)
                }
    }

}
