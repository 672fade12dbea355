/*
 * Posts the given pairs as a form to Notice/notice_num, parses the reply as RedBeanX, and moves
 * model.getData90 through Loading, then Success or Error.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.RedBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//请求 Notice/notice_num 并更新 getData90 的状态
suspend fun getData90Request(
    params: Array<out Pair<String, String>>,
    model: MainViewModel
) {
    // toMap keeps only the last value when a key repeats.
    val await = RxHttp.postForm("Notice/notice_num")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<RedBeanX>() {})
    flow { emit(await.await()) }
        .onStart { model.getData90.value = StateData.Loading }
        .catch {
            val msgI = it.msg
            val codeI = it.code
            if (msgI == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Notice/notice_num")
            }
            // catch swallows the failure after setting Error, so Success is never set and the
            // function returns normally.
            model.getData90.value = StateData.Error(codeI, msgI)
        }.collect { model.getData90.value = StateData.Success(it) }

}
