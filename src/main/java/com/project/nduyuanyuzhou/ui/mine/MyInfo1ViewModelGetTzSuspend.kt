/*
 * Posts the form parameters to User/weightList, parses the reply as Tz, and reports progress
 * through model.getTz: Loading first, then Success with the parsed value or Error with the
 * failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyInfo1ViewModelGetTzSuspend(private val    params:   Array<out Pair<String, Tz>>  , private  val   model:   MyInfo1ViewModel  ) {
    suspend  fun invoke() {
        with(model as BaseViewModel){
            // Converting params with toMap keeps only the last value when a key repeats.
            val await = RxHttp.postForm("User/weightList").addAll(params.toMap())
                .toParser(object : ResponseParser<Tz>() {})
            // The request runs only once the flow is collected, so onStart sets Loading before it
            // begins.
            flow { emit(await.await()) }
                .onStart { model.getTz.value = StateData.Loading }
                .catch { model.getTz.value = StateData.Error(it.code, it.msg) }
                .collect { model.getTz.value = StateData.Success(it) }
        }
    }
}
