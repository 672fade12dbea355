/*
 * Posts the given pairs as form fields to Article/like and reports the outcome through getData44:
 * Loading on start, then Success with the parsed reply or Error with the failure's code and
 * message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CommentMoreViewModel.postLike(
    vararg params: Pair<String, Any>,
) {
    // Duplicate keys keep the last pair's value, since mapOf overwrites earlier entries.
    val mapParam = mapOf(*params)
    val data = RxHttp.postForm("Article/like").addAll(mapParam)
        .toParser(CommentMoreViewModelGetData44Parser())
    flow { emit(data.await()) }
        .onStart {
            getData44.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", "Article/like".toString())
            }
            getData44.value = StateData.Error(code, msg)
        }
        .collect {
            getData44.value = StateData.Success(it)
        }
}
