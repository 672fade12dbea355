/*
 * Shows nearby users handed over as JSON, first a preview of five and then all of them on request,
 * and lets the user open a chat with one. launcher writes the list into the allList extra.
 * initData parses it into the view model's allLists and publishes the first five through
 * fiveLists, whose observer fills the adapter. The follow control calls sendChat, and its states
 * drive a loading dialog, a toast, or a tip message followed by ChatActivity.
 */
package com.project.nduyuanyuzhou.ui.rock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemChildClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.getString
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.dorromex.libs.utils.ext.util.ParameterizedTypeImpl
import com.dorromex.libs.utils.ext.util.toJson
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityRockBinding
import com.project.nduyuanyuzhou.ui.home.FjAdapter

class RockActivity : BaseVMActivity<RockViewModel, ActivityRockBinding>() {

    /**
     * Backing list handed to FjAdapter; rows change by mutating this list and then calling
     * notifyDataSetChanged.
     */
    private val data: MutableList<FjBean.NearbyList.Data> = mutableListOf()
    private val mAdapter by lazy { FjAdapter(data, false) }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        imgBack.clickWithTrigger {
            finish()
        }
        rcv.layoutManager = LinearLayoutManager(this@RockActivity)
        rcv.adapter = mAdapter
        rcv.setHasFixedSize(true)

        // position indexes data directly, so data and the adapter rows must stay in the same
        // order. A blank chat name shows a toast instead of calling sendChat.
        mAdapter.setOnItemChildClick(R.id.is_follow) { view, position ->
            if (!data[position].user_emchat_name.isBlank()) {
                vm.sendChat(data[position].id, data[position].user_emchat_name)
            } else {
                toast("环信id为空")
            }
        }

        // Replaces the preview with the full list: with 8 users, 5 show first, and tapping here
        // hides the button and shows all 8.
        moreTv.clickWithTrigger {
            moreTv.gone()
            data.clear()
            data.addAll(vm.allLists)
            mAdapter.notifyDataSetChanged()
        }

        tvRight.clickWithTrigger {
            RockRankActivity.launcher(this@RockActivity)
        }
    }

    override fun initData() {
        val allList = intent.getString("allList", "")
        // Returns early when the extra is missing or empty, leaving the list with no rows.
        if (allList.isNullOrEmpty()) return
        vm.allLists.addAll(
            GsonUtils.INSTANCE.fromJson<List<FjBean.NearbyList.Data>>(
                allList,
                ParameterizedTypeImpl(FjBean.NearbyList.Data::class.java)
            )
        )
        // The more button appears only with more than five users; with exactly five, the preview
        // already holds them all.
        binding.moreTv.isVisible = vm.allLists.size > 5
        vm.fiveLists.value = vm.allLists.take(5)
    }

    override fun startObserve() {

        // The observer appends rather than replaces, so each new value of fiveLists adds its rows
        // after the existing ones.
        vm.fiveLists.observe(this) {
            data.addAll(it)
            mAdapter.notifyDataSetChanged()
        }

        val result = ResultBuilder<String>().apply {
            onLoading = {
                showLoading("加载中...")
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // The success value becomes both the message recipient and the chat target. A null or
            // blank value only dismisses the loading dialog.
            onSuccess = {
                dismissLoading()
                if (it != null && it.trim().isNotEmpty()) {
                    // 先发一条自定义提示消息，再进入聊天页
                    val message1 = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                    val body1 = EMCustomMessageBody("chatCurrentTips")
                    val msgContent1: MutableMap<String, String> = HashMap()
                    body1.setParams(msgContent1)
                    message1.setAttribute(
                        "tips_content",
                        "对方通过“摇一摇”功能与您聊天。"
                    )
                    message1.body = body1
                    message1.to = it
                    EMClient.getInstance().chatManager().sendMessage(message1)

                    // The tip message is sent before the chat screen is started for the same
                    // recipient.
                    ChatActivity.actionStart(this@RockActivity, it, 1, 1)
                }
            }
        }
        vm.sendChat.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .titleBarMarginTop(binding.topRL)
            .init()
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context, allList: List<FjBean.NearbyList.Data>? = mutableListOf()) {
            val intent = Intent(context, RockActivity::class.java)
            intent.putExtra(
                "allList",
                allList.toJson()
            )
            context.startActivity(intent)
        }
    }
}
