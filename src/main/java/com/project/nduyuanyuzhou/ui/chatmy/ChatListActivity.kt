/*
 * Shows a screen with immersive system bars where tapping tvData asks TimeCheckUtils for a time
 * and toasts the value its callback returns. initView and startObserve do nothing here.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.databinding.ActivityChatListBinding
import com.project.nduyuanyuzhou.utils.TimeCheckUtils

class ChatListActivity :BaseActivity<ChatListViewModel, ActivityChatListBinding>() {
    override fun initImmersionBar() {
        // The settings queued on the builder take effect only when init() runs, so it has to stay
        // last.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
            init()
        }
    }
    override fun initData() {
        binding.tvData.clickWithTrigger {
            TimeCheckUtils.newInstance().getTime(this) {
                toast(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
    }
}
