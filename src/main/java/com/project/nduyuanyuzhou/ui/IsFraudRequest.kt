package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.project.nduyuanyuzhou.App
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MainViewModel.isFraudRequest(vararg params: Pair<String, Any>) {
    val await = RxHttp.postForm("match/isFraud")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Int>() {})
    // The request is sent only when this flow is collected; on any failure catch ends it, so
    // isFraud keeps its old value.
    flow { emit(await.await()) }
        .onStart {}
        .catch { throwable ->
            val msg = throwable.msg
            throwable.code
            // Only this one exact message is logged; every other error passes silently.
            if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                Log.e("request99", "match/isFraud")
            }
        }.collect {
            App.getInstance().isFraud = it
        }
}
