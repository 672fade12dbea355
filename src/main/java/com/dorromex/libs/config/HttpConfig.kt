package com.dorromex.libs.config

import okhttp3.OkHttpClient

/**
 * What the app tells the library about its server: base URL, the keys of the response envelope,
 * the success and error codes, common parameters and headers, extra interceptors, and what to do
 * when a request fails with a code.
 */
interface HttpConfig {

    fun getSuccessCode(): Int

    fun getErrorCode(): Int

    fun getBaseUrl(): String

    /** Key of the code in the response envelope. */
    fun getCode(): String

    /** Key of the payload in the response envelope. */
    fun getData(): String

    /** Key of the message in the response envelope. */
    fun getMsg(): String

    /** Key of the server time in the response envelope. */
    fun getTime(): String

    /** Called on the main thread with the failed code (an envelope code, or HTTP 401). */
    fun handlerNetworkError(code: Int)

    /** Parameters added to every request, read again for each request. */
    fun httpCommonParams(): Map<String, Any?>

    /** Headers added to every request, read again for each request. */
    fun httpRequestHeader(): Map<String, String>

    fun initHttpInterceptor(builder: OkHttpClient.Builder)
}
