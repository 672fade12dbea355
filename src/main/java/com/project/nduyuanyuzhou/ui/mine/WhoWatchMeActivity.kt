/*
 * Shows the users who viewed the current user's profile, and opens a tapped user's home page.
 * initView attaches the adapter and click handling, initData asks the view model to load the list,
 * and startObserve routes each StateData from whoWatchMeData into ResultBuilder callbacks that
 * refill the adapter. Clicks read the rows that the success callback last set.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.WhoMatchMeData
import com.project.nduyuanyuzhou.databinding.ActivityWhoWatchMeBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.WhoWatchMeAdapter

/**
 * @description : 谁看过我
 */
class WhoWatchMeActivity : BaseVMActivity<WhoWatchMeViewModel, ActivityWhoWatchMeBinding>() {
    companion object {
        @JvmStatic
        fun starter(mContext: Context) {
            // Starts the screen with no extras, since the list comes from the view model rather
            // than from the intent.
            val starter = Intent(mContext, WhoWatchMeActivity::class.java)
            mContext.startActivity(starter)
        }
    }

    private val mAdapter by lazy {
        WhoWatchMeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.leftImageView().clickWithTrigger {
            finish()
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClick { _, position ->
            val ids = mAdapter.data[position].id ?: ""
            // A null id has already become an empty string, so both null and empty ids stop here
            // with a toast instead of opening a home page.
            if (ids.isEmpty()) {
                toast("用户ID不存在")
                return@setOnItemClick
            }
            val context: Context = this@WhoWatchMeActivity
            // Passes the tapped user's id as ids, with ids2 fixed to "0".
            val intent = Intent(context, MyHomeActivity::class.java)
                .fillIntentArguments("ids" to ids, "ids2" to "0")
            // 非 Activity 的 Context 启动页面需要新任务栈
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        vm.getWhoWatchMe()
    }

    override fun startObserve() {
        super.startObserve()
        val builder = ResultBuilder<List<WhoMatchMeData>>().apply {
            onLoading = { }
            // Only the message is shown, and the error code is ignored.
            onError = { code, msg ->
                toast(msg)
            }
            // A null list is replaced by an empty one, which clears the adapter instead of keeping
            // the old rows.
            onSuccess = {
                mAdapter.setNewInstance(it?.toMutableList() ?: mutableListOf())
            }
        }
        vm.whoWatchMeData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }
}
