/*
 * A screen whose only behaviour is a back button that finishes it and an immersive bar setup.
 * initData and startObserve are empty, and the view model adds nothing.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.databinding.ActivityZdyBinding

class ZdyActivity : BaseActivity<ZdyViewModel, ActivityZdyBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    override fun initImmersionBar() {
        // The options set inside apply take effect only once init() runs on the builder.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
        }.init()
    }
}
