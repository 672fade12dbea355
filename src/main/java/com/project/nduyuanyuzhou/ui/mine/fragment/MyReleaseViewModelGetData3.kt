/*
 * Posts the given pairs as a form to Article/comment and reports the outcome through getData3:
 * Loading first, then Success with the parsed body or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Duplicate keys collapse in toMap, and the last pair wins.
 */
suspend fun MyReleaseViewModel.getData3(vararg params: Pair<String, @JvmSuppressWildcards Any>) {
    RxHttp.postForm("Article/comment")
        .addAll(params.toMap())//发送请求
        .toParser(object : ResponseParser<Any>() {})//自动脱壳
        .flow() //flow
        .onStart {
            getData3.value = StateData.Loading
        }
        .catch { t ->
            when (t.getMsg()) {
                "数据解析失败,请检查数据是否正确" -> {
                    // A parse failure also gets an extra log entry naming the endpoint.
                    Log.e("request99", "Article/comment")
                }
            }
            getData3.value = StateData.Error(t.getCode(), t.getMsg())
        }
        .collect {//更新ui
            getData3.value =  StateData.Success(it)
        }
}
