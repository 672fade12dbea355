/*
 * Posts the given pairs as a form to Article/user_block and reports the outcome in
 * model.getData10: Loading as collection starts, then Success with the parsed body or Error with
 * the failure's code and message. invoke suspends the calling coroutine until that outcome is set.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.base.BaseViewModel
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

internal class RecommendViewModelGetData10(private val params: Array<out Pair<String, Any?>>, private val model: RecommendViewModel) {
      suspend operator fun invoke() {
          // Copying and then calling toMap means a key repeated in params keeps only its last
          // value.
          val pairs = params.copyOf()
         
          val baseModel = model as BaseViewModel
          val property = RxHttp.postForm("Article/user_block").addAll(pairs.toMap())
          val await = property.toParser<Any>(object: ResponseParser<Any>() {})
          // await() runs inside the builder, so the request is awaited only after onStart has set
          // Loading.
          flow {
            emit(await.await())
          }
          .onStart { 
            model.getData10.value = StateData.Loading
           }
          .catch { e ->
            val msg = e.msg
            val code = e.code
            // log the request url when the response could not be parsed
            if (msg == "数据解析失败,请检查数据是否正确"){
            	Log.e("request99", "Article/user_block")
            }
            model.getData10.value = StateData.Error(code, msg)
          }
          .collect { data ->
            model.getData10.value = StateData.Success(data)
          }
          
        }
}
