/*
 * Shows a searchable, indexed list of room members and submits the checked ones as a comma-joined
 * id list. initData reads room_id and groupId from the intent, sets up the adapter and requests
 * members through getData2. startObserve then copies the type-3 entries into list and shows them.
 * The right title button copies checked entries from list into list8, builds limit_users from
 * their ids and sends it with room_id through getData1. A success from getData1 closes the screen.
 */
package com.project.nduyuanyuzhou.chat.section.message

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ActivityEditHyBinding
import com.project.nduyuanyuzhou.ui.post.ContactAdapter
import com.project.nduyuanyuzhou.ui.post.UserEntity

class EditHyActivity : BaseActivity<EditHyViewModel, ActivityEditHyBinding>() {
    /**
     * Assigned in initData; the getData2 and search callbacks write to it, so it must exist before
     * they run.
     */
    private lateinit var mAdapter: ContactAdapter
    var room_id = 0
    /**
     * Full member list; searches filter it without changing it, so cleared filters can draw from
     * it again.
     */
    val list: MutableList<UserEntity> = ArrayList()
    /**
     * Comma-joined user_id values; rebuilt from empty on every submit.
     */
    var limit_users = ""
    /**
     * Snapshot of the checked entries taken at submit time.
     */
    var list8: ArrayList<UserEntity> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        // The bt extra in initData overwrites this title.
        binding.titleBar.tvTitle.text = "添加群管理员"
        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.visible()
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    // Dispatches each state change to the matching ResultBuilder callback
    private fun <T> LiveData<StateData<T>>.observeResult(result: ResultBuilder<T>) {
        // Observes with the activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        observe(this@EditHyActivity) { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        }
    }

    override fun startObserve() {
        vm.getData1.observeResult(ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                "添加成功".toast()
                finish()
            }
        })

        vm.getData2.observeResult(ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    it.forEach { item ->
                        if (item.type == 3) {
                            var userEntity = UserEntity(item.nickname, item.avatar, 0)
                            userEntity.user_id = item.user_id.toString()
                            userEntity.user_emchat_name = item.user_emchat_name
                            list.add(userEntity)
                        }
                    }
                    // Shows the whole list; a blank result adds nothing and keeps the adapter
                    // empty.
                    mAdapter.setDatas(list)
                }
            }
        })
    }

    override fun initData() {
        room_id = intent.getIntExtra("room_id", 0)
        // toString() on a missing extra gives the text "null", not an empty string.
        groupId = intent.getStringExtra("groupId").toString()
        vm.getData2("room_id" to room_id)
        binding.titleBar.tvRight.clickWithTrigger {
            // index is reset here so the addGl chain, which reads it, starts from the first entry.
            index = 0
            list8.clear()
            // ivCheck == 1 marks a row as checked.
            var userEntities: List<UserEntity> = list.filter { it.ivCheck == 1 }
            list8.addAll(userEntities)
            limit_users = ""
            if (list8.size > 0) {
                for (i in list8) {
                    limit_users += "${i.user_id},"
                }
                // The trailing comma is cut off here; for ids 5 and 9, limit_users is "5,9," and
                // "5,9" is sent.
                vm.getData1(
                    "room_id" to room_id,
                    "user_ids" to limit_users.substring(0, limit_users.length - 1)
                )
            } else {
                "请选择人员".toast()
            }
        }
        // Runs on the keyboard action only, so search does not react while the user is typing.
        binding.tvSs.setOnEditorActionListener { v, actionId, event ->
            var str = binding.tvSs.text.toString()
            if (str.isNotBlank()) {
                val matchingUserEntities: MutableList<UserEntity> = ArrayList()
                for (userEntity in list) {
                    val nick: String = userEntity.getNick()
                    // contains is case-sensitive, and it matches any part of the nickname.
                    if (nick.contains(str)) {
                        matchingUserEntities.add(userEntity)
                    }
                }
                // An empty match leaves the previous rows on screen and only shows a toast.
                if(matchingUserEntities.size>0){
                    mAdapter.setDatas(matchingUserEntities)
                }else{
                    "没有搜到".toast()
                }
            }else{
                "搜索内容不能为空".toast()
            }
            // Returning true consumes the editor action.
            true
        }
        val bt = intent.getStringExtra("bt")
        // If the bt extra is missing, the title shows empty text.
        binding.titleBar.tvTitle.text = bt
        mAdapter = ContactAdapter(this)

        binding.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        binding.indexableLayout.setAdapter(mAdapter)
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        binding.indexableLayout.setCompareMode(1)

        //点击事件
        mAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->

        }

    }

    var groupId=""
    var index = 0
    /**
     * Makes the entries in list8 group admins one at a time, with each success starting the next
     * call. The ids are appended to limit_users, and once index reaches list8.size they are sent
     * through getData1 with the trailing comma removed.
     */
    private fun addGl(users: UserEntity) {
        EMClient.getInstance().groupManager().asyncAddGroupAdmin(groupId,
            users.user_emchat_name,
            object : EMValueCallBack<EMGroup?> {
                override fun onSuccess(value: EMGroup?) {
                    index = index + 1
                    limit_users += "${users.user_id},"
                    // With list8 = [a, b], index becomes 1 after a and addGl(b) runs, then index
                    // becomes 2 and the request is sent.
                    if (index != list8.size) {
                        addGl(list8.get(index))
                    } else {
                        vm.getData1(
                            "room_id" to room_id,
                            "user_ids" to limit_users.substring(0, limit_users.length - 1)
                        )
                    }
                }

                // Advances index but starts no further call, so the entries after a failure are
                // not processed.
                override fun onError(error: Int, errorMsg: String) {
                    index = index + 1
                    "添加失败".toast()
                }
            })
    }
}
