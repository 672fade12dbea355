/*
 * Loads the URL that actionStart passes under "url" into a full-screen WebView with JavaScript and
 * DOM storage enabled. The plain WebViewClient keeps link navigation inside the view, and back
 * walks the page history before closing the screen.
 */
package com.project.nduyuanyuzhou.chat.section.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * Shows a web page in the app.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    public static void actionStart(Context context, String url) {
        // Starting from a non-activity context needs a new-task flag, which is not added here.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
