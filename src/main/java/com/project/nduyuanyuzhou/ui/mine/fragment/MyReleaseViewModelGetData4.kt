/*
 * Posts the given pairs as a form to Article/amount, parses the reply with its own parser class,
 * and writes Loading, Success or Error into getData4.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyReleaseViewModel.getData4(vararg params: Pair<String, @JvmSuppressWildcards Any>) {
    RxHttp.postForm("Article/amount")
        .addAll(params.toMap())//发送请求
        .toParser(MyReleaseViewModelGetData4Parser())//自动脱壳
        .flow() //flow
        .onStart {
            // Loading is set before the request runs, so observers see it even when the call fails
            // at once.
            getData4.value = StateData.Loading
        }
        .catch { t ->
            when (t.getMsg()) {
                "数据解析失败,请检查数据是否正确" -> {
                    Log.e("request99", "Article/amount")
                }
            }
            // catch takes over from collect, so a failed call leaves getData4 as Error rather than
            // Success.
            getData4.value = StateData.Error(t.getCode(), t.getMsg())
        }
        .collect {//更新ui
            getData4.value =  StateData.Success(it)
        }
}
