/*
 * Runs a feedback screen with two requests on the view model, each shown through its own
 * ResultBuilder. The first request starts when the screen loads, and its result fills the contact
 * text views. The second starts on each tap of tvKef, and its result opens ChatActivity. Both
 * requests show the same loading dialog and toast their error message.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.KeFu
import com.project.nduyuanyuzhou.bean.KefBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityMyChatBinding

class MyChatActivity: BaseActivity<MyChatViewModel, ActivityMyChatBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "问题反馈"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        vm.getData2()
        binding.tvKef.clickWithTrigger {
            vm.getData12()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是深色
            .statusBarColor(R.color.tm)//状态栏颜色
            .init()
    }

    override fun startObserve() {
        // The observer below turns each StateData into a call on these callbacks: Loading shows
        // the dialog, and Error or Success dismisses it.
        val kefResult = ResultBuilder<KefBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.run {
                    binding.tvZuoji.text = zuoji
                    binding.tvPhone.text = mobile
                    binding.tvQq.text = qq
                    binding.tvWx.text = weixin
                    binding.tvYx.text = email
                }
            }
        }
        // Observing with the activity as owner ties delivery to its lifecycle.
        vm.getData2.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> kefResult.onLoading()
                is StateData.Success -> kefResult.onSuccess(state.data)
                is StateData.Error -> kefResult.onError(state.code, state.msg)
            }
        })
        val kefuResult = ResultBuilder<KeFu>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.run {
                    ChatActivity.actionStart(this@MyChatActivity, user_emchat_name, 1)
                }
            }
        }
        // Every Success opens a chat, so two taps that both succeed start ChatActivity twice.
        vm.getData12.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> kefuResult.onLoading()
                is StateData.Success -> kefuResult.onSuccess(state.data)
                is StateData.Error -> kefuResult.onError(state.code, state.msg)
            }
        })
    }
}
