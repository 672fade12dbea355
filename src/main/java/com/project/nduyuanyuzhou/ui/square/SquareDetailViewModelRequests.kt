package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts the params to /Article/gold_amount and publishes loading, error and success states to getData41.
 */
internal suspend fun SquareDetailViewModel.requestGoldAmount(vararg params: Pair<String, Any>){
    val url = "/Article/gold_amount"
    // Duplicate keys collapse in toMap, so only the last value for a key is posted; empty params
    // post a form with no fields.
    val await = RxHttp.postForm(url)
     .addAll(params.toMap())
     .toParser(object : ResponseParser<Any>() {})
    // The request only runs when await() is called inside the flow, so onStart publishes Loading
    // before any network call starts.
    flow { emit(await.await()) }
     .onStart { getData41.value = StateData.Loading }
     .catch { e ->
         val msg = e.msg
         val code = e.code
         // A parse failure is logged with the request url
         if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
             Log.e("request99", url)
         }
         // Every failure, parse or otherwise, ends as Error, and no Success follows it.
         getData41.value = StateData.Error(code, msg)
     }
     .collect { value -> getData41.value = StateData.Success(value) }
}

/**
 * Posts the params to Article/like and publishes loading, error and success states to getData44.
 */
internal suspend fun SquareDetailViewModel.requestLike(vararg params: Pair<String, Any>){
    val url = "Article/like"
    val await = RxHttp.postForm(url)
     .addAll(params.toMap())
     .toParser(object : ResponseParser<Any>() {})
    flow { emit(await.await()) }
     .onStart { getData44.value = StateData.Loading }
     .catch { e ->
         val msg = e.msg
         val code = e.code
         // A parse failure is logged with the request url
         if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
             Log.e("request99", url)
         }
         getData44.value = StateData.Error(code, msg)
     }
     .collect { value -> getData44.value = StateData.Success(value) }
}
