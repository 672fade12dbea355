/*
 * Screen bound to the ad layout and AdViewModel; its view setup, data and observer hooks are all
 * empty.
 */
package com.project.nduyuanyuzhou.ui.login

import android.os.Bundle
import com.dorromex.libs.base.BaseActivity
import com.project.nduyuanyuzhou.databinding.ActivityAdBinding

class AdActivity : BaseActivity<AdViewModel, ActivityAdBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun startObserve() {
    }

}
