// Stand-in for RxHttp's rxhttp.RxHttpPlugins (RxHttp is not served here): holds the OkHttpClient
// that every request uses and the hook that adds common parameters and headers to each request.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp

object RxHttpPlugins {

    private var client: OkHttpClient? = null
    private var onParamAssembly: ((RxHttp<*>) -> Unit)? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        this.client = client
        return this
    }

    /** [block] runs on each request just before it is sent. */
    fun setOnParamAssembly(block: (RxHttp<*>) -> Unit): RxHttpPlugins {
        onParamAssembly = block
        return this
    }

    internal fun okHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    internal fun assemble(param: RxHttp<*>) {
        onParamAssembly?.invoke(param)
    }
}
