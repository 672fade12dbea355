/*
 * Shows a single screen that reports whether video or voice matching is accepted, choosing the
 * page from the "type" intent extra. User taps go to FemaleMatchVM as FemaleMatchUIAction values,
 * and the views are redrawn only from FemaleMatchUIState, so the activity keeps no state of its
 * own. initView wires the controls, and initData then sends InitData before starting the
 * collectors in observer(). One-off FemaleMatchViewEvent values arrive on a separate flow and are
 * shown as toasts.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.ext.mvi.observeState
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityFemaleMatchBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FemaleMatchActivity : BaseVMActivity<FemaleMatchVM,ActivityFemaleMatchBinding>() {

    companion object {

        /**Video match page*/
        const val PAGER_TYPE_VIDEO_MATCH = 0

        /**Voice match page*/
        const val PAGER_TYPE_VOICE_MATCH = 1


        /**Opens this screen for the given page type*/
        @JvmStatic
        fun starter(mContext: Context, type: Int = 0) {
            val intent = Intent(mContext, FemaleMatchActivity::class.java)
            // The key "type" must match the one read in initData.
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.returnIv.clickWithTrigger {
            finish()
        }

        // statusTv and ivGxh both dispatch UpdateStatus, so tapping either one has the same
        // effect.
        binding.statusTv.clickWithTrigger {
            vm.dispatch(FemaleMatchUIAction.UpdateStatus)
        }

        binding.ivGxh.clickWithTrigger {
            vm.dispatch(FemaleMatchUIAction.UpdateStatus)
        }
    }


    override fun initData() {

        // A missing extra falls back to 0, which is the video page.
        val type = intent.getIntExtra("type",0)

        vm.dispatch(FemaleMatchUIAction.InitData(type))
        observer()
    }

    private fun observer() {
        lifecycleScope.launch {
            // collectLatest drops the handling of an earlier event when a newer one arrives. The
            // collector runs in lifecycleScope, so it stops when the activity is destroyed.
            vm.viewEvent.collectLatest {
                when (it) {
                    is FemaleMatchViewEvent.ShowToast -> {
                        toast(it.msg)
                    }
                }
            }
        }

        // The callback gets status and pagerType from the state. A status of 1 draws the open
        // look, and any other value draws the closed look. For example, pagerType 1 with status 0
        // shows the closed voice images and text. A pagerType other than 0 or 1 matches no branch
        // and leaves the views as they are.
        vm.uiState.observeState(this, FemaleMatchUIState::status, FemaleMatchUIState::pagerType) { status, pagerType ->

            when (pagerType) {

                PAGER_TYPE_VIDEO_MATCH -> {
                    if (status == 1) {
                        binding.bgIv.setImageResource(R.drawable.icon_video_match_bg_open)
                        binding.matchIv.setImageResource(R.drawable.icon_allow_video_match)
                        binding.statusTv.text = String.format("%s", "已开启“接受视频”")
                        // The ivGxh switch icon uses the same two mipmaps on both page types.
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_kg)
                    } else {
                        binding.bgIv.setImageResource(R.drawable.icon_video_match_bg_close)
                        binding.matchIv.setImageResource(R.drawable.icon_not_allow_video_match)
                        binding.statusTv.text = String.format("%s", "已关闭“接受视频”")
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_gb)

                    }
                }
                PAGER_TYPE_VOICE_MATCH -> {
                    if (status == 1) {
                        binding.bgIv.setImageResource(R.drawable.icon_voice_match_bg_open)
                        binding.matchIv.setImageResource(R.drawable.icon_allow_voice_match)
                        binding.statusTv.text = String.format("%s", "已开启“接受语音”")
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_kg)
                    } else {
                        binding.bgIv.setImageResource(R.drawable.icon_video_match_bg_close)
                        binding.matchIv.setImageResource(R.drawable.icon_not_allow_voice_match)
                        binding.statusTv.text = String.format("%s", "已关闭“接受语音”")
                        binding.ivGxh.setImageResource(R.mipmap.fj_icon_gb)
                    }
                }
            }
        }

    }

    /**
     * titleBarMarginTop moves titleBar below the transparent status bar, and statusBarDarkFont
     * draws dark status bar icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            titleBarMarginTop(binding.titleBar)
        }.init()
    }

}
