/*
 * Binds ActivityRechargeBinding and only lets the title bar's back image finish the activity;
 * startObserve and initData have empty bodies.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.os.Bundle
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.databinding.ActivityRechargeBinding

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun startObserve() {
    }

    override fun initData() {
    }
}
