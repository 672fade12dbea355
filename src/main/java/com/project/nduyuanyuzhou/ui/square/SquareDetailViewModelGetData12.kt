/*
 * Extension on SquareDetailViewModel that posts form fields to Article/del_comment and mirrors the
 * call's progress in getData12 as StateData. The request is built first and then wrapped in a cold
 * flow. The flow sets Loading when collection starts, Success with the parsed body on success, or
 * Error with the throwable's code and msg on failure.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SquareDetailViewModel.getData12Request(
    vararg args: Pair<String, Any?>
){
    // Duplicate keys in args collapse under toMap, so the last pair wins: ("id",1),("id",2) posts
    // id=2.
    val await = RxHttp.postForm("Article/del_comment")
        .addAll(args.toMap())
        .toParser(object : ResponseParser<Any>() {})

    val flow = flow {
        emit(await.await())
    }

    flow
        .onStart {
            getData12.value = StateData.Loading
        }
        .catch {
            val msg = it.msg
            val code = it.code
            // Only this one message text adds a log line; every failure still ends in Error below.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/del_comment")
            }
            getData12.value = StateData.Error(code, msg)
        }
        .collect {
            getData12.value = StateData.Success(it)
        }

}
