/*
 * Shows the members of one chat group in a five-column grid, lets the user filter them by
 * nickname, and opens a member's home page on tap. initData requests the room's members through
 * the view model, and startObserve copies a successful result into both member lists. Every member
 * is then written into the local chat user store with any saved remark in place of the nickname.
 * The adapter always shows list2, so the search and the load step change list2 and notify the
 * adapter instead of replacing it.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.utils.EaseUserUtils
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.databinding.ActivityGroupCyBinding
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.adapter.GroupCyAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.tencent.mmkv.MMKV

class GroupCyActivity : BaseActivity<GroupCyViewModel, ActivityGroupCyBinding>() {

    /**
     * list keeps every member as loaded, while list2 is the filtered copy that the adapter
     * displays.
     */
    var list = ArrayList<QglBean>()
    var list2 = ArrayList<QglBean>()
    lateinit var adapter: GroupCyAdapter

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.tvTitle.text = "聊天群成员(0)"

        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

    }

    override fun initData() {

        // A missing extra falls back to room id 0.
        val roomId : Int = intent.getIntExtra("room_id",0)

        vm.getData2(
            "room_id" to roomId,
        )

        adapter = GroupCyAdapter(list2)

        binding.tvSs.setOnEditorActionListener { v, actionId, event ->

            val searchContent = binding.tvSs.text.toString()
            if (searchContent.isNullOrBlank()) {
                toast("搜索内容不能为空")
            } else {

                list2.clear()

                // This is a case-sensitive substring match, so a search for "an" matches the
                // nickname "Zhang" but not "AN".
                for (item in list) {
                    if (item.nickname.indexOf(searchContent) != -1) {
                        list2.add(item)
                    }
                }

                if (list2.size > 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    // When nothing matches, the full list is restored, so the grid never goes
                    // empty after a search.
                    list2.addAll(list)
                    toast("没有搜到")
                    adapter.notifyDataSetChanged()
                }

            }

            // Returning true consumes every editor action, including ones other than search.
            true

        }

        binding.rvList.layoutManager = GridLayoutManager(this, 5)
        binding.rvList.adapter = adapter

        adapter.setOnItemClick { view, position ->

            val arguments = arrayOf<Pair<String, String>>(
                "ids" to list2[position].user_id.toString(),
                "ids2" to "0"
            )

            val context: Context = this
            val homeIntent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(*arguments)
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK before it can start
            // an activity.
            if (context !is AppCompatActivity) {
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(homeIntent)

        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun startObserve() {
        val result = ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    list2.clear()
                    list.clear()
                    list2.addAll(it)
                    list.addAll(it)
                }
                binding.titleBar.tvTitle.text = "聊天群成员(${list2.size})"
                adapter.notifyDataSetChanged()
                setUser()
            }
        }
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }

    private fun setUser() {
        // The loop uses the full list, not the filtered one.
        for (item in list) {
            val userInfo = EaseUserUtils.getUserInfo(item.user_emchat_name)
            val easeUserEntity = EmUserEntity()
            if (item.avatar != "") {
                easeUserEntity.avatar = item.avatar
            }
            if (item.nickname != "") {
                //读取备注
                val sp = MMKV.defaultMMKV()
                // The remark key is the chat name followed by the current user's id, so chat name
                // "u1" and user id 7 give "u17". The default "-1" means that no remark has been
                // saved.
                val beizhu = sp.getString(
                    "${item.user_emchat_name}${AccountUtils.getUser()!!.user_id}",
                    "-1"
                )
                if (beizhu == "-1") {
                    easeUserEntity.nickname = item.nickname
                } else {
                    easeUserEntity.nickname = beizhu
                }
            }
            easeUserEntity.username = item.user_emchat_name
            try {
                // The entity is updated if the chat library already knows the user and inserted
                // otherwise.
                if (userInfo != null) {
                    DemoHelper.getInstance().update(easeUserEntity)
                } else {
                    DemoHelper.getInstance().insert(easeUserEntity)
                }
                // The contact list is refreshed once per member, and the catch inside the loop
                // lets one failing member leave the rest to be processed.
                DemoHelper.getInstance().updateContactList()
            } catch (e: Exception) {

            }
        }
    }

}
