/*
 * Extension functions that each send one form POST and publish its state to a TzListViewModel
 * field. Each wraps the suspending await in a cold flow and maps start, failure and result to
 * StateData Loading, Error and Success. They must be called from a coroutine.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/*
* ViewModel中的网络请求方法
* */

/**
 * Article/ad_reward
 */
internal suspend fun TzListViewModel.requestAdReward(
    params: Array<out Pair<String, Any?>>
){
    val url = "Article/ad_reward"
    // Building the request sends nothing; it is sent only at await inside the flow. toMap keeps
    // the last value when a key repeats.
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<AdBean>() {})
    flow {
        emit(await.await())
    }.onStart {
        // onStart runs before the flow body, so Loading is set before the request goes out.
        getData0.value = StateData.Loading
    }.catch {
        val msg = it.getMsg()
        val code = it.getCode()
        // A parse failure is logged together with the request url
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        getData0.value = StateData.Error(code, msg)
    }.collect {
        getData0.value = StateData.Success(it)
    }
}

/**
 * Article/user_block
 */
internal suspend fun TzListViewModel.requestUserBlock(
    params: Array<out Pair<String, Any?>>
){
    val url = "Article/user_block"
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData10.value = StateData.Loading
    }.catch {
        val msg = it.getMsg()
        val code = it.getCode()
        // A parse failure is logged together with the request url
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        getData10.value = StateData.Error(code, msg)
    }.collect {
        getData10.value = StateData.Success(it)
    }
}
