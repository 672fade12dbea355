/*
 * Opens the page named by the "url" extra directly in a WebView, using the "bt" extra as the
 * title. It shares the same layout and ViewModel type as WebActivity but makes no request of its
 * own.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityWebBinding
import com.project.nduyuanyuzhou.utils.WebSettingUtils

class WebActivity2 : BaseActivity<WebViewModel, ActivityWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = intent.getStringExtra("bt")
        // A missing extra becomes the literal text "null", and that text is passed to loadUrl.
        val url = intent.getStringExtra("url").toString()
        binding.webView.loadUrl(url)
        WebSettingUtils.setWebSetting(this, binding.webView)

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init();
    }

    /**
     * Nothing is observed here because the page comes straight from loadUrl rather than from the
     * ViewModel.
     */
    override fun startObserve() {

    }
}
