package com.project.nduyuanyuzhou.utils

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object WebSettingUtils {
    /** Settings for the app's HTML pages: scripts and DOM storage on, pages fit the width, and
     *  links open inside the same WebView. */
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebSetting(context: Context, webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = WebViewClient()
    }
}
