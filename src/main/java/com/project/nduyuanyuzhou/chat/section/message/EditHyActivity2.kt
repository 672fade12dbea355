/*
 * Lets the user pick a member of a chat room and make them the group owner. initData reads room_id
 * and groupId from the intent and asks the view model for the members. The getData2 observer turns
 * each member whose type is not 1 into a UserEntity, adds it to list and shows it in the indexed
 * list. Tapping the right title button moves Hyphenate group ownership to the first checked
 * member, and only on success calls getData4. The getData4 observer then toasts and closes the
 * screen.
 */
package com.project.nduyuanyuzhou.chat.section.message

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ActivityEditHyBinding
import com.project.nduyuanyuzhou.ui.post.ContactAdapter
import com.project.nduyuanyuzhou.ui.post.UserEntity
import com.project.nduyuanyuzhou.utils.dh.IndexableAdapter

class EditHyActivity2 :BaseActivity<EditHyViewModel, ActivityEditHyBinding>(){
    var index = 0
    private lateinit var mAdapter: ContactAdapter
    /**
     * Full member list built by the getData2 observer; search and the confirm button both read
     * from it, not from what the adapter currently shows.
     */
    val list = mutableListOf<UserEntity>()
    var limit_users = ""
    /**
     * Checked members collected on each confirm tap; cleared first so picks from an earlier tap do
     * not linger.
     */
    var list8 = arrayListOf<UserEntity>()
    var room_id = "0"
    var groupId = ""  //群组id

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "转让群主"
        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.visible()
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initData() {
        // getStringExtra gives null for a missing extra, and toString() on null yields the text
        // "null", so a missing extra becomes that string rather than throwing.
        room_id = intent.getStringExtra("room_id").toString()
        groupId = intent.getStringExtra("groupId").toString()
        // Members arrive through the getData2 observer set up in startObserve.
        vm.getData2("room_id" to room_id)
        binding.titleBar.tvRight.clickWithTrigger {
            index = 0
            list8.clear()
            list.forEach {
                if (it.ivCheck == 1) {
                    list8.add(it)
                }
            }
            // Only the first checked entry is used; with three members checked, only list8[0] gets
            // ownership.
            if (list8.size > 0) {
                addGl(list8[0])
            } else {
                toast("请选择人员")
            }
        }



        // Search filters list by nickname and pushes the matches to the adapter.
        binding.tvSs.setOnEditorActionListener { v, actionId, event ->
            val key = binding.tvSs.text.toString()
            if (key.isBlank()) {
                toast("搜索内容不能为空")
                return@setOnEditorActionListener true
            }
            val mData = mutableListOf<UserEntity>()
            list.forEach {
                // contains is case-sensitive, so "Tom" does not match "tom".
                if (it.nick.contains(key)) {
                    mData.add(it)
                }
            }
            // With no matches the adapter keeps showing its previous data and only a toast
            // appears.
            if (mData.size > 0) {
                mAdapter.setDatas(mData)
            }else{
                toast("没有搜到")
            }
            return@setOnEditorActionListener true
        }
        /***加载数据 */
        mAdapter = ContactAdapter(this)
        binding.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        binding.indexableLayout.setAdapter(mAdapter)
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        binding.indexableLayout.setCompareMode(1)
        mAdapter.setOnItemContentClickListener(object :
            IndexableAdapter.OnItemContentClickListener<UserEntity?> {
            override fun onItemClick(
                v: View?,
                originalPosition: Int,
                currentPosition: Int,
                entity: UserEntity?
            ) {
            }
        })
    }
    /**
     * Hyphenate reports the result off the main thread, so both callbacks switch to the UI thread
     * before touching views or the view model.
     */
    private fun addGl(b:UserEntity){
        EMClient.getInstance().groupManager().asyncChangeOwner(
            groupId,
            b.user_emchat_name,
            object : EMValueCallBack<EMGroup?> {
                override fun onSuccess(group: EMGroup?) {
                    runOnUIThread {
                        // The server is told of the new owner only after the Hyphenate change
                        // succeeds, so a failed transfer sends no server update.
                        vm.getData4("room_id" to room_id,"user_id" to b.user_id)
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    runOnUIThread {
                        // Falls back to a fixed message when the SDK supplies no error text.
                        toast(errorMsg ?: "移交失败")
                    }
                }
            }
        )
    }

    override fun startObserve() {
        val result4 = ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("移交成功")
                finish()
            }
        }
        // Maps each StateData case onto the matching ResultBuilder callback; other states are
        // ignored.
        vm.getData4.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result4.onLoading()
                is StateData.Success -> result4.onSuccess(data.data)
                is StateData.Error -> result4.onError(data.code, data.msg)
                else -> {}
            }
        })

        val result1 = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Unlike the transfer result, this success closes the screen without a toast.
            onSuccess = {
                dismissLoading()
                finish()
            }
        }
        vm.getData1.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result1.onLoading()
                is StateData.Success -> result1.onSuccess(data.data)
                is StateData.Error -> result1.onError(data.code, data.msg)
                else -> {}
            }
        })

        val result2 = ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.forEach { room ->
                    if (room.type!=1){
                        // The third argument starts each entry unchecked, since confirm picks only
                        // entries with ivCheck equal to 1.
                        val l = UserEntity(room.nickname, room.avatar, 0,)
                        l.user_id = room.user_id.toString()
                        l.user_emchat_name = room.user_emchat_name
                        // Entries are appended and list is never cleared, so a second successful
                        // load would list each member twice.
                        list.add(l)
                    }
                }
                if (it != null) {
                    mAdapter.setDatas(list)
                }
            }
        }
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result2.onLoading()
                is StateData.Success -> result2.onSuccess(data.data)
                is StateData.Error -> result2.onError(data.code, data.msg)
                else -> {}
            }
        })
    }
}
