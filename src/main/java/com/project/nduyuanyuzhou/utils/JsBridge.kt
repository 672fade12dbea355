/*
 * Connects a web page's JavaScript to native code for a two-step image verification flow. The page
 * calls getData with JSON whose name field selects the step. The first step opens
 * ShapeCodeActivity on the second page URL. The second step posts randstr, ticket and the mobile
 * number to a validation endpoint on an IO coroutine scope. The result goes to the noticeAction
 * event bus channel, or a toast reports the error, and ShapeCodeActivity is finished either way.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.ShapeCodeData
import com.project.nduyuanyuzhou.ui.login.ShapeCodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * JavaScript interface for the shape verification code pages.
 */
class JsBridge(private val mContext: Context, private val mobile: String) {

    companion object {
        private const val SHAPE_CODE_NAME_1 = "img1"
        private const val SHAPE_CODE_NAME_2 = "img2"
        const val SHAPE_CODE_URL_1 = "http://shapecode.example/img1.html"
        const val SHAPE_CODE_URL_2 = "http://shapecode.example/img2.html"
        const val SHAPE_CODE_KEY_NOTICE_ACTION = "noticeAction"
    }

    /**
     * SupervisorJob stops one failed request from cancelling the scope, so later getData calls can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JavascriptInterface
    fun getData(data: String) {
        Log.d("图形验证码", "getData: $data")
        // Blank or whitespace-only payloads return before any JSON parsing.
        if (data.trim().isEmpty()) return
        val shapeCodeData = GsonUtils.INSTANCE.fromJson(data, ShapeCodeData::class.java)
        when (shapeCodeData.name) {
            SHAPE_CODE_NAME_1 -> {
                // first step passed, open the second verification page
                ShapeCodeActivity.launcher(mContext, mobile, SHAPE_CODE_URL_2)
            }
            SHAPE_CODE_NAME_2 -> {
                scope.launch {
                    val await = RxHttp.postForm("/Imgvalidate/dovalidate")
                        .add("account", mobile)
                        .add("randstr", shapeCodeData.randstr)
                        .add("ticket", shapeCodeData.ticket)
                        .toParser(object : ResponseParser<String>() {})
                    // Wrapping the suspending await in a flow lets catch turn a network or parse
                    // failure into a toast.
                    flow { emit(await.await()) }
                        .catch {
                            toast("图形验证码接口异常:${it.message}")
                            ActivityUtils.finishActivity(ShapeCodeActivity::class.java)
                            ActivityUtils.finishActivity(ShapeCodeActivity::class.java)
                        }.collectLatest {
                            // Observers of noticeAction receive the server's result string.
                            LiveEventBus.get<String>(SHAPE_CODE_KEY_NOTICE_ACTION).post(it)
                            ActivityUtils.finishActivity(ShapeCodeActivity::class.java)
                            ActivityUtils.finishActivity(ShapeCodeActivity::class.java)
                        }
                }
            }
            else -> {
                // Any other name, including a missing one, reaches this branch.
                toast("图形验证码出现错误")
            }
        }
    }

}
