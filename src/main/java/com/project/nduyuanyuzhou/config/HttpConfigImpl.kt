/*
 * Supplies the HttpConfig settings the network layer reads: result codes 1 and 0, the base URL,
 * and the names of the code, data, msg and time fields in a response. It also gives the common
 * parameters, the headers and the OkHttp interceptor. A 401 sends the user to FirstLoginActivity,
 * and a token parameter is added only while logged in.
 */
package com.project.nduyuanyuzhou.config

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.dorromex.libs.SignInterceptor
import com.dorromex.libs.config.HttpConfig
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

import okhttp3.OkHttpClient

class HttpConfigImpl : HttpConfig {

    override fun getSuccessCode() = 1

    override fun getErrorCode() = 0

    override fun getBaseUrl() = "http://app.example/api/"

    override fun getCode() = "code"

    override fun getData() = "data"

    override fun getMsg() = "msg"

    override fun getTime() = "time"

    override fun handlerNetworkError(code: Int) {
        // Only 401 is acted on, and every other code returns without doing anything. The login
        // page is started from whatever activity is on top.
        if (code == 401) {
            val context: Context = ActivityUtils.getTopActivity()
            val intent = Intent(context, FirstLoginActivity::class.java).fillIntentArguments()
            // 非Activity上下文启动页面需要新任务栈
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun httpCommonParams(): Map<String, Any?> {
        // When logged out this gives an empty map, so no token key is sent at all rather than a
        // null value.
        return if (AccountUtils.isLogin()) {
            mutableMapOf<String, Any?>("token" to AccountUtils.getToken())
        } else {
            emptyMap()
        }
    }

    override fun httpRequestHeader(): Map<String, String> {
        return emptyMap()
    }

    override fun initHttpInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(SignInterceptor())
    }
}
