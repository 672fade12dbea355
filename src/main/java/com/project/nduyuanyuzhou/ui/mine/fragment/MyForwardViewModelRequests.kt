/*
 * Sends form posts to two article endpoints and reports each outcome through a state field on
 * MyForwardViewModel. Each function builds its request from the given pairs and awaits it inside a
 * flow. The field becomes Loading when collection starts, then either Success with the parsed body
 * or Error with the failure's code and message. Callers must run these from a coroutine, since
 * each call suspends until its flow completes.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun getData5Request(params: Array<out Pair<String, Any>>, viewModel: MyForwardViewModel){
    // toMap keeps the last value for a repeated key, so ("id",1),("id",2) sends id=2.
    val await = RxHttp.postForm("Article/user_follow")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    // Awaiting inside the flow lets any network or parsing exception reach catch instead of
    // escaping the function.
    flow { emit(await.await()) }
        .onStart { viewModel.getData5.value = StateData.Loading }
        .catch {
            val msg = it.getMsg()
            val errorCode = it.getCode()
            // Only a message exactly equal to this text is logged; every failure still becomes
            // Error below.
            if (msg == "数据解析失败,请检查数据是否正确"){
                Log.e("request99","Article/user_follow")
            }
            viewModel.getData5.value = StateData.Error(errorCode,msg) }
        .collect { viewModel.getData5.value = StateData.Success(it) }
}
/**
 * Follows the same Loading, Error, Success sequence as getData5Request, but posts to Article/del
 * and writes getData7.
 */
internal suspend fun getData7Request(params: Array<out Pair<String, Any>>, viewModel: MyForwardViewModel){
    val await = RxHttp.postForm("Article/del")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
        .onStart { viewModel.getData7.value = StateData.Loading }
        .catch {
            val msg = it.getMsg()
            val errorCode = it.getCode()
            if (msg == "数据解析失败,请检查数据是否正确"){
                Log.e("request99","Article/del")
            }
            viewModel.getData7.value = StateData.Error(errorCode,msg) }
        .collect { viewModel.getData7.value = StateData.Success(it) }
}
