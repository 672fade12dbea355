/*
 * Posts the given pairs as a form to User/mine, parses the reply as MineBean and mirrors each
 * stage into getData7: Loading when collection starts, then Success with the parsed bean or Error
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SquareDetailViewModel2.requestMine(
    vararg params: Pair<String, MineBean>
) {
    // Duplicate keys in params collapse in toMap, keeping the last value; the request is only sent
    // when await() runs inside the flow, after Loading is set.
    val await = RxHttp.postForm("User/mine")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<MineBean>() {})
    flow { emit(await.await()) }
        .onStart {
            getData7.value = StateData.Loading
        }
        .catch {
            val msg = it.msg
            val code = it.code
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "User/mine")
            }
            getData7.value = StateData.Error(code, msg)
        }
        .collect {
            getData7.value = StateData.Success(it)
        }
}
