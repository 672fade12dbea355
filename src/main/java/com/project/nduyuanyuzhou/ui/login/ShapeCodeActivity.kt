/*
 * Opens a web page in a WebView for a given phone number and keeps navigation within the starting
 * page's scheme and host. launcher passes the url and the mobile number as extras, and initView
 * reads them back with empty-string fallbacks. initWebView then loads the page with JavaScript on
 * and exposes a JsBridge built from the mobile number to the page as jsBridge.
 */
package com.project.nduyuanyuzhou.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorromex.libs.utils.ext.getString
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityShapeCodeBinding
import com.project.nduyuanyuzhou.utils.JsBridge

class ShapeCodeActivity : BaseVMActivity<ShapeCodeVM,ActivityShapeCodeBinding>() {
    var url:String = ""
    var mobile:String = ""

    companion object {
        @JvmStatic
        fun launcher(context: Context,mobile:String,url: String="http://app-host.example/img1.html") {
            val intent = Intent(context, ShapeCodeActivity::class.java)
            // NEW_TASK lets this activity be started from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url",url)
            intent.putExtra("mobile",mobile)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        url = intent?.getString("url","")?:""
        mobile = intent?.getString("mobile","")?:""
        initWebView()
    }

    private fun initWebView() {
        //愿意缩小page到适应屏幕
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        //缓存模式
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.webViewClient = object : WebViewClient() {
            // Returning true every time means the WebView never navigates on its own. A link loads
            // here only when its scheme and host match the starting url, e.g. with an http start
            // page, an https link or a link to another host is silently dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                //        多页面在同一个webview中打开，就是不新建activity或者调用系统浏览器打开
                val target = Uri.parse(url ?: "")
                val start = Uri.parse(this@ShapeCodeActivity.url)
                if (target.scheme == start.scheme && target.host == start.host) {
                    view?.loadUrl(url ?: "")
                }
                return true
            }
        }
        // The page script needs JavaScript enabled to call the jsBridge object registered on the
        // next line.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(JsBridge(this,mobile), "jsBridge")
        binding.webview.loadUrl(url)
    }

}
