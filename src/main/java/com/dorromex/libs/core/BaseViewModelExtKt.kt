/*
 * Provides suspending helpers on BaseViewModel that send a POST form request through RxHttp, parse
 * the reply with a ResponseParser subclass and report the outcome through callbacks. Each helper
 * builds the request, wraps the single awaited result in a cold flow, runs onStart before the
 * request, sends any thrown error to onError as message and code, and passes the parsed value to
 * onSuccess. The helpers differ in how params arrive, whether the result is a value, a list or
 * discarded, and what URL logging they do.
 */
package com.dorromex.libs.core

import android.util.Log
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 协程方式：网络请求方法简写
 * 开始、成功、失败分别通过回调处理
 */
suspend inline fun <reified T> BaseViewModel.request(
    url: String,
    params: Array<Pair<String, Any>>,
    noinline onStart: () -> Unit,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String?, String?) -> Unit
){
    // T is reified at the inlined call site, so the anonymous ResponseParser subclass records the
    // concrete result type in its superclass. params.toMap() keeps the last value when a key
    // repeats.
    val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<T>() {})
    // Nothing is sent until collect starts the flow, so onStart runs first. The catch step handles
    // errors thrown by onStart, the request or parsing, but not errors thrown by onSuccess, which
    // runs downstream of it.
    flow { emit(await.await()) }
            .onStart { onStart() }
            .catch {
                val msg = it.msg
                val code = it.code
                // 解析失败时记录请求地址
                if (msg == "数据解析失败,请检查数据是否正确") {
                    // Only this one parse-failure message logs the URL; every other failure goes
                    // to onError without it.
                    Log.e("request99", url)
                }
                onError(msg, code)
            }
            .collect { onSuccess(it) }
}
suspend inline fun <reified T> BaseViewModel.request2(
    url: String,
    params: MutableMap<String,Any>,
    noinline onStart: () -> Unit,
    noinline onSuccess: (T) -> Unit,
    noinline onError: (String?, String?) -> Unit
){
    // Logs the URL on every call, before the request is built.
    Log.e("request",url)
    // The map is added directly, so the toMap step and its duplicate-key handling do not apply
    // here.
    val await = RxHttp.postForm(url)
            .addAll(params)
            .toParser(object : ResponseParser<T>() {})
    flow { emit(await.await()) }
            .onStart { onStart() }
            .catch {
                onError(it.msg, it.code)
            }
            .collect { onSuccess(it) }
}


suspend inline fun <reified T> BaseViewModel.requestList(
    url: String,
    params: Array<Pair<String, Any>>,
    noinline onStart: () -> Unit,
    noinline onSuccess: (List<T>) -> Unit,
    noinline onError: (String?, String?) -> Unit
){
    // Because T is reified, the parser keeps the list's element type, and onSuccess receives a
    // typed List<T>.
    val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<List<T>>() {})
    flow { emit(await.await()) }
            .onStart { onStart() }
            .catch {
                onError(it.msg, it.code)
            }
            .collect { onSuccess(it) }
}

@Suppress("DuplicatedCode")
suspend inline fun <reified T> BaseViewModel.request3(url: String, params: Array<Pair<String, Any>>,
                                                      noinline onStart: () -> Unit, noinline onSuccess: (T) -> Unit,
                                                      noinline onError: (String?, String?) -> Unit) {
    val await = RxHttp.postForm(url)
        .addAll(params.toMap())
        .toParser(object : ResponseParser<T>() {})
    // Same steps as request, with the flow's element type written out as T.
    flow<T> {
        emit(await.await())
    }
        .onStart { onStart() }
        .catch {
            val msg = it.msg
            val code = it.code
            // 解析失败时记录请求地址
            if (msg == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            onError(msg, code)
        }
        .collect {
            onSuccess(it)
        }
}

/**
 * 协程请求方式：
 * 只处理result为字符串类型的返回
 */
suspend fun BaseViewModel.okRequest(
    url: String,
    params: Array<Pair<String, Any>>,
    onStart: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: (String, String) -> Unit = {_,_->},
){
    // The result is parsed as a String only to confirm success, and its value is dropped before
    // onSuccess. Every callback has a no-op default, so callers may pass just url and params.
    val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<String>() {})
    flow { emit(await.await()) }
            .onStart { onStart() }
            .catch {
                onError(it.msg, it.code)
            }
            .collect {
                onSuccess()
            }
}
