/*
 * Posts the given pairs as a form to /Article/get_article_nums, reads the reply as FjBeanX and
 * reports it in model.getData12. The flow sets Loading before the request is awaited. If anything
 * upstream throws, Loading is replaced with Error carrying the exception's code and message;
 * otherwise it is replaced with Success holding the parsed bean.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class RecommendViewModelGetData12(private val params: Array<out Pair<String, Any?>>, private val model: RecommendViewModel) {
      suspend operator fun invoke() {
          val pairs = params.copyOf()
         
          val baseModel = model as BaseViewModel
          val property = RxHttp.postForm("/Article/get_article_nums").addAll(pairs.toMap())
          val await = property.toParser<FjBeanX>(object: ResponseParser<FjBeanX>() {})
          flow {
            emit(await.await())
          }
          .onStart { 
            model.getData12.value = StateData.Loading
           }
          .catch { e ->
            val msg = e.msg
            val code = e.code
            // log the request url when the response could not be parsed
            if (msg == "数据解析失败,请检查数据是否正确"){
            	Log.e("request99", "/Article/get_article_nums")
            }
            model.getData12.value = StateData.Error(code, msg)
          }
          .collect { data ->
            model.getData12.value = StateData.Success(data)
          }
          
        }
}
