/*
 * Posts the given key-value pairs as a form to User/mine, parses the reply as MineBean and drives
 * getData7 through StateData: Loading when the flow starts, then Success with the bean or Error
 * with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *  对应功能请求扩展
 *  url: User/mine
 *  params：参数键值对
 *  结果写入 getData7
 */
internal suspend fun SquareDetailViewModel.getData7(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("User/mine")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<MineBean>() {})
    // Exceptions from the request or from parsing are caught below and turned into Error, so they
    // do not reach the caller's coroutine.
    flow { emit(await.await()) }
        .onStart { getData7.value = StateData.Loading }
        .catch { e ->
            val msg = e.msg
            val code = e.code
            // 解析失败时记录出错的接口地址
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "User/mine")
            }
            getData7.value = StateData.Error(code, msg)
        }
        .collect { getData7.value = StateData.Success(it) }
}
