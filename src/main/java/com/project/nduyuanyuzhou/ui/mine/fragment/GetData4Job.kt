/*
 * Runs the same request-and-state cycle against Article/amount, parsed by GetData4Parser, and
 * publishes to getData4; the await runs only once collect starts the cold flow.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

suspend fun MyForwardViewModel.getData4Job(list:Array<Pair<String,Any?>>) {
    val parser = GetData4Parser()
    val await: Await<Any> = RxHttp.postForm("Article/amount").addAll(list.toMap()).toParser(parser)
    val flow = flow {

        val data: Any = await.await()

        emit(data)//发送请求结果
    }.onStart {

        getData4.value = StateData.Loading

    }.catch {
        val errorMsg = getMsg(it)
        val errorCode = getCode(it)
        if(errorMsg=="数据解析失败,请检查数据是否正确"){
            Log.e("request99", "Article/amount")
        }
        getData4.value = StateData.Error(errorCode, errorMsg)
    }
    flow.collect {

        getData4.value = StateData.Success(it)
    }
}
