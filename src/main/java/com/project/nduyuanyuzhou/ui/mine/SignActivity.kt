/*
 * Runs a daily check-in screen. Tapping the sign button calls vm.sign(), and initData asks the
 * view model to load state through vm.init(). Two LiveData streams come back: signLiveData drives
 * the loading dialog and error toasts for the sign request, and uiStateLiveData fills the texts,
 * challenge list, button background and progress bar. Each stream maps every StateData case onto
 * the matching callback of its own ResultBuilder.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivitySignBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.SignAdapter
import com.project.nduyuanyuzhou.ui.mine.adapter.SignWarnAdapter

class SignActivity : BaseVMActivity<SignViewModel, ActivitySignBinding>() {

    /** 打卡挑战列表适配器 */
    private val mSignAdapter: SignAdapter by lazy { SignAdapter() }

    /** 打卡说明列表适配器 */
    private val mSignWarnAdapter: SignWarnAdapter by lazy {
        // The tips list is fixed at creation. Because of lazy, it is first built when initAdapter
        // reads this property.
        SignWarnAdapter().also {
            it.setNewInstance(
                mutableListOf(
                    "每日打卡可获得对应天数金币奖励，第1天100金币，每日翻倍递增",
                    "连续打卡7天可累计获得12700金币，完成后自动开启新一轮",
                    "如果中途漏打卡，连续天数将从第1天重新开始计算",
                    "每天只能打卡一次，重复打卡不会重复获得金币"
                )
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SignActivity.starter(context) without going through
         * Companion.
         */
        @JvmStatic
        fun starter(mContext: Context) {
            mContext.startActivity(
                Intent(mContext, SignActivity::class.java)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.leftImageView().clickWithTrigger {
            finish()
        }

        binding.signBtnLL.clickWithTrigger {
            vm.sign()
        }

        initAdapter()
    }

    override fun initData() {
        vm.init()
    }

    override fun startObserve() {
        super.startObserve()

        // The sign request shows a blocking loading dialog, and both success and error dismiss it.
        // Success does nothing else here, so the screen contents change only through
        // uiStateLiveData.
        val signResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading("签到中...")
            }

            onError = { _, msg ->
                dismissLoading()
                ToastUtils.showShort(msg)
            }

            onSuccess = {
                dismissLoading()
            }
        }
        // Dispatch each state to the matching callback of the builder
        vm.signLiveData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> signResult.onLoading.invoke()
                is StateData.Success -> signResult.onSuccess.invoke(data.data)
                is StateData.Error -> signResult.onError.invoke(data.code, data.msg)
            }
        })

        val uiStateResult = ResultBuilder<SignUIState>().apply {
            // A UI-state load shows no indicator, and the previous values stay on screen until it
            // succeeds or fails.
            onLoading = {}

            onError = { _, msg ->
                ToastUtils.showShort(msg)
            }

            onSuccess = {
                binding.apply {

                    // String.format turns a null argument into the text "null". If the state or a
                    // field is null, the label shows that word instead of being left empty.
                    coinNumTv.text = String.format("%s", it?.coinNum)

                    titleBar.setTitle(
                        String.format("%s天连续打卡送%s金币", it?.totalDayNum, it?.totalCoinNum)
                    )


                    noticeTv.text =
                        String.format("连续打卡%s天，最高得%s金币", it?.totalDayNum, it?.totalCoinNum)

                    challengeTitleTv.text = String.format("%s天打卡挑战", it?.totalDayNum)

                    finishTv.text = String.format("已完成%s/%s天", it?.signedDayNum, it?.totalDayNum)

                    // A null state or a null challengeList replaces the list with an empty one,
                    // which clears the rows.
                    mSignAdapter.setNewInstance(it?.challengeList?.toMutableList() ?: mutableListOf())

                    nextDayRewardDescTv.text = String.format("%s", it?.nextTwoDaysCoinNum)

                    signBtnTv.text = String.format("%s", it?.signBtnDesc)
                    signBtnLL.setBackgroundResource(
                        if (it?.isTodaySigned == true) {
                            R.drawable.shape_sign_btn_signed_bg
                        } else {
                            R.drawable.shape_sign_btn_default_bg
                        }
                    )

                    // When totalDayNum is null, max != null is true, so max becomes the fallback
                    // 7. For example, signedDayNum 3 and totalDayNum 7 give a bar filled 3 of 7. A
                    // null state gives max 7 and progress 0.
                    if (progress.max != it?.totalDayNum) {
                        progress.max = it?.totalDayNum ?: 7
                    }
                    progress.progress = it?.signedDayNum ?: 0
                }
            }
        }
        vm.uiStateLiveData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> uiStateResult.onLoading.invoke()
                is StateData.Success -> uiStateResult.onSuccess.invoke(data.data)
                is StateData.Error -> uiStateResult.onError.invoke(data.code, data.msg)
            }
        })
    }

    private fun initAdapter() {
        // Reading mSignWarnAdapter here triggers its lazy creation with the four tip lines.
        binding.rcv.adapter = mSignAdapter
        binding.warnRcv.adapter = mSignWarnAdapter


    }

}
