/*
 * Awaits a prepared request inside a flow and mirrors its progress into getData6: Loading when
 * collection starts, then Success with the list or Error with the failure's code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DsBean

import java.util.ArrayList

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.wrapper.coroutines.Await

suspend inline fun CommentMoreViewModel.loadData6(
    data: Await<ArrayList<DsBean>>,
    url: String,
) {
    flow { emit(data.await()) }
        .onStart {
            getData6.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            // Only this parse-failure message logs the url under the request99 tag, so other
            // errors go unlogged.
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            getData6.value = StateData.Error(code, msg)
        }
        .collect {
            getData6.value = StateData.Success(it)
        }
}
