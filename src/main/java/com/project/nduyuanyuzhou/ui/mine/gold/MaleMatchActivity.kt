/*
 * Shows the male user match screen in video or voice mode. starter passes the mode as the "type"
 * extra, and initData forwards it to the view model as InitData. observer then redraws the images
 * from pagerType and shows toasts from one-off events. The match button opens the call dialog with
 * a call type chosen from the current pagerType.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.mvi.observeState
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityMaleMatchBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 男用户匹配页面
 * 用MVI架构
 *
 */
class MaleMatchActivity : BaseVMActivity<MaleMatchVM, ActivityMaleMatchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        binding.returnIv.clickWithTrigger {
            finish()
        }


        binding.matchIv.clickWithTrigger {
            // Any pagerType other than video, including unknown values, picks the audio call type.
            CallDialog.show(this, if (vm.uiState.value.pagerType == PAGER_TYPE_VIDEO_MATCH) CallType.CAN_CALL_VIDEO_MANY_MINUTE else CallType.CAN_CALL_AUDIO_MANY_MINUTE)
        }

    }

    override fun initData() {
        // A missing extra reads as 0, so the page opens in video match mode.
        vm.dispatch(MaleMatchUIAction.InitData(intent.getIntExtra("type", 0)))
        observer()
    }

    /**
     * 创建观察者
     */
    private fun observer() {
        //观察一次性事件 如Toast
        lifecycleScope.launch {
            // The launch is tied to lifecycleScope, so collection stops when the activity is
            // destroyed.
            vm.viewEvent.collectLatest {
                when (it) {
                    is MaleMatchViewEvent.ShowToast -> {
                        toast(it.msg)
                    }

                }
            }

        }

        //观察界面数据的变动
        vm.uiState.observeState(this, MaleMatchUIState::pagerType) {
            // Values other than 0 and 1 leave both images unchanged.
            when (it) {
                MaleMatchActivity.PAGER_TYPE_VIDEO_MATCH -> {
                    binding.bgIv.setImageResource(R.drawable.icon_video_match_bg_open)
                    binding.matchIv.setImageResource(R.drawable.icon_video_match_open)
                }

                MaleMatchActivity.PAGER_TYPE_VOICE_MATCH -> {
                    binding.bgIv.setImageResource(R.drawable.icon_voice_match_bg_open)
                    binding.matchIv.setImageResource(R.drawable.icon_voice_match_open)
                }
            }

        }

    }

    companion object {

        const val PAGER_TYPE_VIDEO_MATCH = 0                                       //视频匹配
        const val PAGER_TYPE_VOICE_MATCH = 1

        /**
         * JvmStatic lets Java callers call starter directly on the class; type defaults to video
         * match.
         */
        @JvmStatic
        fun starter(mContext: Context, type: Int = PAGER_TYPE_VIDEO_MATCH) {
            val intent = Intent(mContext, MaleMatchActivity::class.java)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }


}
