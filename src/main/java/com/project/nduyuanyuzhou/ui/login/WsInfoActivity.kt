/*
 * Screen that pairs the ActivityWanShanBinding layout with a WsInfoViewModel through
 * BaseVMActivity's type parameters, which supply the hooks it overrides.
 */
package com.project.nduyuanyuzhou.ui.login

import android.os.Bundle
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityWanShanBinding

class WsInfoActivity : BaseVMActivity<WsInfoViewModel,ActivityWanShanBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun startObserve() {

    }

}
