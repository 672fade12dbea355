/*
 * Shows a member-level page. `initData` wires three buttons and issues the `vm.getData()` and
 * `vm.getData2()` calls. `startObserve` turns each `StateData` emission into UI updates through a
 * `ResultBuilder`. The `getData` results (`MineBean`) choose the tier label and background. The
 * `getData2` results (`VipBean`) fill the progress counters, experience texts and level text. They
 * also store `user_level_desc`, which the upgrade dialog reads later, and `onRestart` repeats both
 * calls.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.VipBean
import com.project.nduyuanyuzhou.databinding.ActivityVipBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.post.PostActivity

class VipActivity: BaseVMActivity<VipViewModel, ActivityVipBinding>() {
    /**
     * Written only by a `getData2` success and read when the upgrade dialog opens; until a success
     * arrives, the dialog gets the initial value.
     */
    var user_level_desc: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "会员等级"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    /**
     * Runs when the activity comes back from being stopped, for example after returning from
     * `PostActivity`, and repeats the two calls made in `initData`.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getData()
        vm.getData2()
    }

    override fun initData() {
        binding.tvFb.clickWithTrigger {
            //发帖子
            val context: Context = this@VipActivity
            val intent = Intent(context, PostActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // The text is read at click time, so the dialog shows whatever the latest `getData2`
        // success stored; the empty lambda ignores the dialog's callback.
        binding.tvSj.clickWithTrigger {
            //升级弹窗说明
            XPopup.Builder(this).asCustom(
                TsDialog2(this, user_level_desc) {

                }
            ).show()
        }
        // Posts `true` on the "MainChat" bus channel, then closes this page.
        binding.tvChat.clickWithTrigger {
            LiveEventBus.get<Boolean>("MainChat").post(true);
            finish()
        }

        vm.getData()
        vm.getData2()
    }

    override fun startObserve() {
        // `getData2` has no loading indicator and only toasts errors, while `getData` below shows
        // and dismisses the loading view.
        val getData2Result = ResultBuilder<VipBean>().apply {
            onLoading = {}
            onError = { errorCode, errorMsg -> toast(errorMsg) }
            onSuccess = {
                it?.let {
                    // Both counters are rendered as "(now/total)"; for example, `now` 2 and
                    // `total` 5 give "(2/5)".
                    binding.tvDesc.text = "("+it.article.now+"/"+it.article.total+")"
                    binding.tvDesc2.text = "("+it.chat.now+"/"+it.chat.total+")"
                    binding.tvJy.text = "经验+${it.article.exp}/每篇"
                    binding.tvDj.text = "目前等级${it.user.level}级"
                    binding.tvHy.text = "距下一等级还缺 ${it.user.next_exp} 经验"

                    binding.tvJy2.text = "经验+${it.chat.exp}"
                    user_level_desc = it.chat.user_level_desc

                }
            }
        }
        // Observation is bound to this activity's lifecycle; states other than `Loading`,
        // `Success` and `Error` fall to `else` and change nothing.
        vm.getData2.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> getData2Result.onLoading()
                is StateData.Success -> getData2Result.onSuccess(state.data)
                is StateData.Error -> getData2Result.onError(state.code, state.msg)
                else -> {}
            }
        })
        val getDataResult = ResultBuilder<MineBean>().apply {
            onLoading = { showLoading() }
            onError = { errorCode, errorMsg ->
                dismissLoading()
                toast(errorMsg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // 0: star, 1: moon, 2: sun; the sun tier wins over the moon tier
                    var level = 0
                    // The two checks are independent and run in order, so with `moon` 3 and `sun`
                    // 1 the level ends at 2; with both at zero it stays 0.
                    if (it.star.moon > 0) {
                        level = 1
                    }
                    if (it.star.sun > 0) {
                        level = 2
                    }
                    // `level` can only be 0, 1 or 2 here, so every case sets both the label and
                    // the background.
                    when(level){
                        0 ->{
                            binding.tvVip.text = "星星会员"
                            binding.llVip.setBackgroundResource(R.mipmap.my_bg_xx)
                        }
                        1 ->{
                            binding.tvVip.text = "月亮会员"
                            binding.llVip.setBackgroundResource(R.mipmap.my_bg_yl)
                        }
                        2 ->{
                            binding.tvVip.text = "太阳会员"
                            binding.llVip.setBackgroundResource(R.mipmap.my_bg_ty)
                        }
                    }
                }
            }
        }
        // Same state dispatch as for `getData2`, but loading, error and success also drive the
        // loading view.
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> getDataResult.onLoading()
                is StateData.Success -> getDataResult.onSuccess(state.data)
                is StateData.Error -> getDataResult.onError(state.code, state.msg)
                else -> {}
            }
        })
    }
}
