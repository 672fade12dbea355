/*
 * Backs a report screen with two form POST requests: one submits a comment report, the other loads
 * a list of Jbean reasons. Each method turns caller-supplied key/value pairs into form fields and
 * awaits the request inside a Kotlin flow. It publishes Loading, then Success or Error, to that
 * method's own LiveData for observers. The two calls share no state and can run in any order.
 */
package com.project.nduyuanyuzhou.ui.post

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Jbean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReportViewModel2 : BaseViewModel(){

    val getData = MutableLiveData<StateData<Any>>()
    val getData2 = MutableLiveData<StateData<ArrayList<Jbean>>>()
   fun getData(vararg params: Pair<String,Any>) {
      // The coroutine runs in rxLifeScope, which ties it to this ViewModel's lifetime.
      rxLifeScope.launch {
              val await = RxHttp.postForm("Article/report_comment")
                  .addAll(params.toMap())
                  .toParser<Any>(object : ResponseParser<Any>() {})
              // onStart runs before this flow body, so observers see Loading before the request is
              // awaited.
              flow { emit(await.await()) }
                  .onStart {
                      getData.value = StateData.Loading //这里在主线程,可在此显示加载动画

                  }
                  .catch {
                      val msg = it.msg
                      val code = it.code
                      // Only the parse-failure message logs the endpoint, but every error still
                      // becomes StateData.Error.
                      if (msg == "数据解析失败,请检查数据是否正确") {
                          //解析失败时记录请求地址
                          Log.e("request99", "Article/report_comment")
                      }
                      getData.value = StateData.Error(code, msg)
                  }
                  .collect {
                      getData.value = StateData.Success(it)
                  }

      }
   }


    fun getData2(vararg params: Pair<String,Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/reason")
                .addAll(params.toMap())
                .toParser<ArrayList<Jbean>>(object : ResponseParser<ArrayList<Jbean>>() {})
            // This follows the same Loading, Error, Success sequence as getData, but parses the
            // response body as an ArrayList of Jbean.
            flow { emit(await.await()) }
                .onStart {
                    getData2.value = StateData.Loading //这里在主线程,可在此显示加载动画

                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        //解析失败时记录请求地址
                        Log.e("request99", "Article/reason")
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }

        }
    }

}
