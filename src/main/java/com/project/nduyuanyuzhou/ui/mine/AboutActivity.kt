/*
 * Shows an about page made of a title bar and a WebView that loads a fixed document address.
 * BaseVMActivity calls the hooks: initView sets the title text and the back button, which finishes
 * the screen, and initData loads the page. startObserve is empty.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityAboutBinding
import com.project.nduyuanyuzhou.utils.WebSettingUtils

class AboutActivity : BaseVMActivity<AboutViewModel, ActivityAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text="关于我们"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        binding.webView.loadUrl("http://app.example/api//User/doc/id/3")
        // Web settings are applied after the load has been requested, not before it.
        WebSettingUtils.setWebSetting(this,binding.webView)
    }

    /**
     * Dark status-bar icons over the R.color.tm colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun startObserve() {

    }


}
