package com.dorromex.libs.net

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.dorromex.libs.MVVMLibs
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * Sets up the one OkHttp client that every RxHttp request goes through, from MVVMLibs' HttpConfig:
 * its interceptors, HTTP 401 handed to handlerNetworkError, and the common parameters and headers
 * added to each request when it is built.
 */
object RxHttpManager {

    fun init(app: Application) {
        val config = MVVMLibs.httpConfig
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                if (response.code == 401) postNetworkError(401)
                response
            }
        config.initHttpInterceptor(builder)
        RxHttpPlugins.init(builder.build()).setOnParamAssembly { param ->
            config.httpCommonParams().forEach { (key, value) -> param.add(key, value) }
            config.httpRequestHeader().forEach { (key, value) -> param.addHeader(key, value) }
        }
    }
}

/** Hands a failed code to HttpConfig.handlerNetworkError on the main thread. */
internal fun postNetworkError(code: Int) {
    Handler(Looper.getMainLooper()).post { MVVMLibs.httpConfig.handlerNetworkError(code) }
}
