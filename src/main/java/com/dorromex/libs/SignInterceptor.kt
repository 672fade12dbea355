/*
 * Signs outgoing OkHttp requests by gathering their parameters, building a sorted key=value string
 * with a salt and the current time, and attaching its MD5 digest and that time as headers.
 * intercept copies the request into a builder, interceptParams collects parameters by method, and
 * sign adds the headers before the request proceeds.
 */
package com.dorromex.libs

import android.util.Log
import com.dorromex.libs.utils.MD5Util
import java.net.URLDecoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 签名拦截器
 */
class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        return chain.proceed(interceptParams(request, requestBuilder).build())
    }

    private fun interceptParams(request: Request, requestBuilder: Request.Builder): Request.Builder {
        val queryMap = HashMap<String, String>()
        when (request.method) {
            "GET" -> {
                // A GET without a query string goes out unsigned, with no Timestamp or Signature
                // header.
                val params: String = request.url.encodedQuery ?: return requestBuilder
                val split = params.split("&")
                for (s in split) {
                    val param = s.split("=")
                    // A parameter with no '=' is stored with an empty value; a repeated key keeps
                    // its last value.
                    queryMap[param[0]] = param.getOrElse(1) { "" }
                }
                sign(queryMap, requestBuilder)
            }
            "POST" -> {
                // For POST, only URLs containing this path with a form body are signed; other
                // POSTs pass through unchanged.
                if (request.url.toString().contains("User/userInfo")) {
                    if (request.body is FormBody) {
                        val formBody = request.body as FormBody
                        for (i in 0 until formBody.size) {
                            queryMap[formBody.encodedName(i)] = formBody.encodedValue(i)
                            Log.d("SignInterceptor","=====>"+"${formBody.encodedName(i)}"+","+"${formBody.encodedValue(i)}"+"\n")

                        }
                        sign(queryMap, requestBuilder)
                    }
                }

            }
        }
        return requestBuilder
    }

    private fun sign(queryMap: HashMap<String, String>, requestBuilder: Request.Builder) {
        val sb = StringBuilder()
        if (queryMap.isNotEmpty()) {
            val keys: Array<String> = queryMap.keys.toTypedArray()
            // Sorting makes the string independent of parameter order: b=2&a=1 yields
            // a=1&b=2&salt=...&timestamp=...
            keys.sort()//排序后的key数组
            // Values are trimmed and URL-decoded before hashing, while keys are used as collected.
            for (key in keys) {
                sb.append(key).append("=").append(
                    URLDecoder.decode(
                        queryMap[key]?.trim(),
                        "UTF-8"
                    )
                ).append("&")
            }
            // Removes the trailing '&' left by the loop.
            sb.deleteCharAt(sb.length - 1)
        }
        val salt = "SALT_PLACEHOLDER"
        sb.append("&").append("salt=").append(salt)
        val timestamp = System.currentTimeMillis()
        sb.append("&").append("timestamp=").append(timestamp)
        val md5 = MD5Util.md5Encode(sb.toString())
        Log.d("SignInterceptor", "signTest: md5: $md5")
        // The header carries the same timestamp that was hashed.
        requestBuilder.addHeader("Timestamp", "$timestamp")
        requestBuilder.addHeader("Signature", md5)
    }
}
