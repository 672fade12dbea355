/*
 * Screen with a back button, a share button and a list drawn by YqAdapter, with a header and a
 * footer layout around it. All of the wiring is done in initData, while initView and startObserve
 * are empty. The share button passes the current user's page path and avatar to
 * PaymentUtil.wxShareXcx.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityAssistanceBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.YqAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.PaymentUtil

class AssistanceActivity :
    BaseActivity<AssistanceViewModel, ActivityAssistanceBinding>() {
    /**
     * Data for YqAdapter. Nothing in this file adds to it.
     */
    var list = ArrayList<String>()
    lateinit var adapter: YqAdapter
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun initData() {
        binding.imgBack.clickWithTrigger {
            finish()
        }
        binding.imgBack2.clickWithTrigger {
            // getUser() is read twice. If it returns null, the path ends in id=null and the avatar
            // passed is null.
            PaymentUtil.wxShareXcx(
                this@AssistanceActivity,
                "/pagesSub/userPage/index?id=${AccountUtils.getUser()?.user_id}",
                AccountUtils.getUser()?.avatar
            )
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = YqAdapter(list).apply {
            // Each read of myView or myView2 inflates a new view.
            addHeaderView(myView)
            addFooterView(myView2)
        }
        binding.rv.adapter = adapter

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }


    /**
     * Getter with no backing field. Every read inflates head2 again, with no parent.
     */
    private val myView: View
        get() = View.inflate(this, R.layout.head2, null)

    private val myView2: View
        get() = View.inflate(this, R.layout.foot2, null)
}
