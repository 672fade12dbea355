/*
 * Posts an ad-reward form request in the view model's scope and reports it through getData11, set
 * to Loading first, then Success with the parsed body or Error carrying the failure's code and
 * message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 广告奖励
 */
fun SquareDetailViewModel.getData11(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val url = "Article/ad_reward"
        // The params are flattened with toMap, so for duplicate keys only the last pair is sent:
        // ("n",1),("n",3) gives n=3.
        val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        flow {
            // The await runs inside the flow, so any thrown failure is turned into an Error state
            // by catch.
            emit(await.await())
        }.onStart {
            getData11.value = StateData.Loading
        }.catch { e ->
            //请求错误会走到这
            val msg = e.msg
            val code = e.code
            // 解析失败时记录出错的接口地址
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            //code与msg属性是框架对Throwable类进行的扩展属性
            getData11.value = StateData.Error(code, msg)
        }.collect {
            getData11.value = StateData.Success(it)
        }
    }
}
