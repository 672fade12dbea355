// Stand-in for the RxHttp, RxHttpFormParam and RxHttpNoBodyParam classes that rxhttp-compiler
// generates for a project (RxHttp is not served here). The default domain is the base URL of the
// app's HttpConfig: relative URLs are resolved against it, absolute ones are kept.
package rxhttp.wrapper.param

import com.dorromex.libs.MVVMLibs
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import rxhttp.RxHttpPlugins

abstract class RxHttp<R : RxHttp<R>> internal constructor(private val url: String) {

    private val params = mutableListOf<Pair<String, String>>()
    private val headers = mutableListOf<Pair<String, String>>()

    /** A null value is sent as an empty string. */
    fun add(key: String, value: Any?): R {
        params += key to (value?.toString() ?: "")
        return self()
    }

    fun addAll(map: Map<String, *>): R {
        map.forEach { (key, value) -> add(key, value) }
        return self()
    }

    fun addHeader(key: String, value: String): R {
        headers += key to value
        return self()
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): R = this as R

    internal fun buildRequest(): Request {
        RxHttpPlugins.assemble(this)
        val builder = Request.Builder()
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        return build(builder, resolve(url), params).build()
    }

    protected abstract fun build(builder: Request.Builder, url: HttpUrl, params: List<Pair<String, String>>): Request.Builder

    private fun resolve(url: String): HttpUrl {
        if (url.startsWith("http://") || url.startsWith("https://")) return url.toHttpUrl()
        return (MVVMLibs.httpConfig.getBaseUrl().trimEnd('/') + "/" + url.trimStart('/')).toHttpUrl()
    }

    companion object {
        @JvmStatic
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(url)

        @JvmStatic
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(url)
    }
}

/** A form POST. */
class RxHttpFormParam internal constructor(url: String) : RxHttp<RxHttpFormParam>(url) {
    override fun build(builder: Request.Builder, url: HttpUrl, params: List<Pair<String, String>>): Request.Builder {
        val body = FormBody.Builder()
        params.forEach { (key, value) -> body.add(key, value) }
        return builder.url(url).post(body.build())
    }
}

/** A GET, its parameters in the query. */
class RxHttpNoBodyParam internal constructor(url: String) : RxHttp<RxHttpNoBodyParam>(url) {
    override fun build(builder: Request.Builder, url: HttpUrl, params: List<Pair<String, String>>): Request.Builder {
        val query = url.newBuilder()
        params.forEach { (key, value) -> query.addQueryParameter(key, value) }
        return builder.url(query.build()).get()
    }
}
