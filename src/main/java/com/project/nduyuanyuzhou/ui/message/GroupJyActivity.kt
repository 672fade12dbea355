/*
 * Shows the members of a chat group and lets the user mute or unmute each one by tapping its row.
 * initData reads the group ids from the intent and asks the view model for the member data.
 * startObserve filters that data into the shared list, then marks members who are already muted
 * using the chat SDK's group mute list. The click handler flips a member's jy flag only after the
 * SDK call succeeds, then refreshes the adapter on the UI thread.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ActivityGroupJyBinding
import com.project.nduyuanyuzhou.ui.message.adapter.GroupglAdapter

class GroupJyActivity : BaseActivity<GroupJyViewModel, ActivityGroupJyBinding>() {
    lateinit var adapter: GroupglAdapter
    /**
     * If the intent lacks the extra, the getStringExtra(...).toString() call in initData stores
     * the text "null" here instead of keeping "0".
     */
    var room_id = "0"
    var groupId = ""

    /**
     * The same instance is passed to the adapter, filled in startObserve and edited by the click
     * callbacks, so changes show only after notifyDataSetChanged.
     */
    var list: ArrayList<QglBean> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "群成员禁言"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        adapter = GroupglAdapter(list)
        room_id = intent.getStringExtra("room_id").toString()
        groupId = intent.getStringExtra("groupId").toString()
        // The result arrives through vm.getData2, which startObserve observes.
        vm.getData2(Pair("room_id", room_id))

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        adapter.setOnItemClick {
                view, position ->
            if (this@GroupJyActivity.list[position].jy == 1){
                val list=ArrayList<String>()
                list.add(this@GroupJyActivity.list[position].user_emchat_name)
                EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(groupId,list, object : EMValueCallBack<EMGroup> {
                    override fun onSuccess(value: EMGroup?) {
                        // The SDK callback may run off the main thread, so only the flag is set
                        // here and the adapter refresh is posted to the UI thread.
                        this@GroupJyActivity.list[position].jy = 0
                        runOnUIThread {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    override fun onError(error: Int, errorMsg: String) {
                        runOnUIThread {
                            toast(errorMsg)
                        }
                    }
                })
            }else{
                val list=ArrayList<String>()
                list.add(this@GroupJyActivity.list[position].user_emchat_name)
                // 1440000L is passed as the SDK's mute duration argument.
                EMClient.getInstance().groupManager().asyncMuteGroupMembers(groupId,list,1440000L, object : EMValueCallBack<EMGroup> {
                    override fun onSuccess(value: EMGroup?) {
                        this@GroupJyActivity.list[position].jy = 1
                        runOnUIThread {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    override fun onError(error: Int, errorMsg: String) {
                        runOnUIThread {
                            toast(errorMsg)
                        }
                    }
                })
            }

        }

    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this@GroupJyActivity)
        bar.statusBarDarkFont(true)
        bar.statusBarColor(R.color.tm)
        bar.init()
    }

    override fun startObserve() {
        vm.getData2.observeState(this) {
            onLoading {
                showLoading()
            }
            onSuccess {
                dismissLoading()
                if (it != null) {
                    // Only entries with type 3 and a non-blank user_emchat_name are kept; they are
                    // appended without clearing list first.
                    for (bean in it){
                        if (bean.type == 3){
                            if (!bean.user_emchat_name.isNullOrBlank()){
                                list.add(bean)
                            }
                        }
                    }
                    //数据请求成功
                    EMClient.getInstance().groupManager().asyncFetchGroupMuteList(groupId, 1, 1000, object : EMValueCallBack<Map<String, Long>> {
                        override fun onSuccess(maps: Map<String, Long>) {
                            runOnUiThread {
                                // Each map key is matched against every row, so a key "u1" sets jy
                                // = 1 on each row whose user_emchat_name is "u1".
                                for (index in maps){
                                    for (i in list){
                                        if (i.user_emchat_name == index.key){
                                            i.jy =1
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                        override fun onError(error: Int, errorMsg: String) {
                            runOnUiThread {
                                toast(errorMsg)
                            }
                        }
                    })

                }
            }
            // On failure the list stays empty, and the message from the view model is shown as a
            // toast.
            onError { error, msg ->

                dismissLoading()
                // 数据请求失败
                toast(msg)
            }
        }
    }


}
