/*
 * Posts form fields to Article/comment and publishes the outcome in getData3: Loading when
 * collection starts, then Success with the parsed body, or Error with the code and message taken
 * from any thrown exception.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

suspend fun MyForwardViewModel.getData3Job(list:Array<Pair<String,Any?>>) {
    val await: Await<Any> = RxHttp.postForm("Article/comment")
        .addAll(list.toMap())
        .toParser(object : ResponseParser<Any>() {})
    val flow:Flow<Any> = flow {

        val data: Any = await.await()

        emit(data)//发送请求结果
    }.onStart {

        getData3.value = StateData.Loading

    }.catch {
        val errorMsg = getMsg(it)
        val errorCode = getCode(it)
        // Only the parse-failure message also gets a log entry naming the endpoint.
        if(errorMsg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", "Article/comment")
        }
        getData3.value = StateData.Error(errorCode, errorMsg)
    }
    flow.collect {

        getData3.value = StateData.Success(it)
    }

}
