/*
 * Posts the given form fields to User/mine, parses the reply as a MineBean, and reports progress
 * through the view model's getData state. The state is set to Loading when collection starts, then
 * to Success with the parsed bean or to Error with the failure's code and message. The request is
 * only built before the flow; await() inside the flow makes the call.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * If params repeat a key, toMap keeps only the last pair, so ("a","1"),("a","2") sends a=2.
 */
internal suspend fun YsGlViewModel.getDataRequest(vararg params: Pair<String, String>) {
    val await = RxHttp.postForm("User/mine")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<MineBean>() {})
    flow {
        emit(await.await())
    }.onStart {
        getData.value = StateData.Loading
    }.catch { e ->
        val msg = e.getMsg()
        val errorCode = e.getCode()
        // Log the request URL when the response could not be parsed
        if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
            Log.e("request99", "User/mine")
        }
        // Error replaces Loading, so observers never stay on Loading after a failure; catch only
        // sees exceptions from await upstream, not from collect.
        getData.value = StateData.Error(errorCode, msg)
    }.collect {
        getData.value = StateData.Success(it)
    }
}
