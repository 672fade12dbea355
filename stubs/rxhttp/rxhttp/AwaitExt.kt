// Stand-in for RxHttp's coroutine extensions in package rxhttp (toParser, toStr, onStart), which
// is not served here: the request is sent through OkHttp on Dispatchers.IO when await() runs.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/** Nothing is sent until await(); each await() sends the request again. The request (with the
 *  common parameters) is built when await() is called, on the caller's thread, and sent on Dispatchers.IO. */
fun <T> RxHttp<*>.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val request = buildRequest()
        return withContext(Dispatchers.IO) {
            RxHttpPlugins.okHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusCodeException(response.code, response.message)
                parser.onParse(response)
            }
        }
    }
}

/** The response body as it came. */
fun RxHttp<*>.toStr(): Await<String> = toParser(object : SimpleParser<String>() {})

/** Runs [block] before the request each time await() is called. */
fun <T> Await<T>.onStart(block: suspend () -> Unit): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        block()
        return this@onStart.await()
    }
}
