/*
 * A member-picker screen that loads friends through vm.getData into an HyAdapter list, lets taps
 * toggle each friend's isCheck flag, and on the title-bar action sends the picked friends to
 * vm.getData2 to create a group. The two ResultBuilders in startObserve react to those requests:
 * one refills the shared list, the other adds the picked chat ids to the new chat group, sends it
 * a CMD message, caches it as a contact through DemoHelper, posts its chat id on LiveEventBus and
 * closes. The picked ids are kept in emchatIds between the request and its result, so they must be
 * set before vm.getData2 is called.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.Group0Bean
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.databinding.ActivityCheckRenBinding
import com.project.nduyuanyuzhou.ui.message.adapter.HyAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils

class CheckRenActivity:BaseActivity<CheckRenViewModel,ActivityCheckRenBinding>() {

    /**
     * Filled in place by the list observer and read by the tap and done handlers; isCheck 1 marks
     * a picked friend, 0 an unpicked one.
     */
    var list = arrayListOf<HyBean.Data>()

    /** The chat ids of the friends picked, brought into the chat group once the room is made. */
    var emchatIds = arrayOf<String?>()

    /**
     * Assigned in initData; the list observer's onSuccess calls notifyDataSetChanged on it, so it
     * must exist before list results arrive.
     */
    lateinit var adapter:HyAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text="选择成员"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.tvRight.text="完成"
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.clickWithTrigger {
          // Collects the checked rows in list order; with be_user_id 5 and 9 checked, str becomes
          // "5,9," and userIds holds two entries.
          var userIds = ArrayList<HyBean.Data>()
         var str: String = ""
            for (i in 0 until list.size) {
            if (list.get(i).isCheck == 1) {
                userIds.add(list.get(i))
                str = str + list.get(i).be_user_id + ","
            }
        }
        // One slot per picked friend, in the same order as userIds.
        var emchat_ids: Array<String?> = arrayOfNulls<String>(userIds.size)
        for (i in 0 until userIds.size) {
            emchat_ids[i] = userIds.get(i).emchat_id
        }
        // Kept in the field because the create result arrives later in the observer, which reads
        // it from there.
        emchatIds = emchat_ids
            // The guard also keeps the substring below from running on an empty str, where an end
            // index of -1 would throw.
            if (userIds.size>0) {
                runOnUIThread {
                    vm.getData2(
                        "title" to "未命名",
                        "image" to AccountUtils.getAvatar(),
                        "is_immunity" to 0,
                        "is_block" to 0,
                        "is_muted" to 0,
                        // drop the trailing comma of the id list
                        "user_ids" to str.toString().substring(0, str.toString().length - 1),
                        "notice" to "没有公告"
                    )
                }
            }else{
                "请选择好友".toast()
            }
        }
    }

    override fun initData() {
        adapter= HyAdapter(list!!)
        binding.rvList.layoutManager=LinearLayoutManager(this);
        binding.rvList.adapter=adapter
        adapter.setOnItemClick { view, positon ->
            if (list.get(positon).isCheck == 0) {
                list.get(positon).isCheck = 1
            } else {
                list.get(positon).isCheck = 0
            }
            adapter.notifyDataSetChanged()

        }
        // Starts the friend load; the rows reach the screen through listResult in startObserve.
        vm.getData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    override fun startObserve() {
        val createResult = ResultBuilder<Group0Bean>().apply {
            onLoading = {}
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            // After the group is created, a CMD message is sent to its chat id. The group is then
            // cached as a contact, and the screen closes.
            onSuccess = created@{
                // the chat group under the room's chat id: its creator owns it, the friends join
                runCatching {
                    // These calls run in turn on the observer's thread; an exception from either
                    // skips the CMD message and the contact cache.
                    EMClient.getInstance().groupManager().getGroupFromServer(it?.emchat_user_name)
                    EMClient.getInstance().groupManager().addUsersToGroup(it?.emchat_user_name, emchatIds)
                }.onFailure { e ->
                    dismissLoading()
                    (e.message ?: "创建失败").toast()
                    // Leaves onSuccess only, so the screen stays open for another try.
                    return@created
                }
                // notify the new group with a CMD message
                val message =
                    EMMessage.createSendMessage(EMMessage.Type.CMD)
                message.chatType = EMMessage.ChatType .GroupChat
                val cmdBody =
                    EMCmdMessageBody(it?.emchat_user_name)
                message.to = it?.emchat_user_name
                message.addBody(cmdBody)
                EMClient.getInstance().chatManager().sendMessage(message)
                // Looked up before the entity is built so an already known chat id is updated
                // rather than inserted again.
                val user: EaseUser? = EaseUserUtils.getUserInfo(it?.emchat_user_name)
                val contact = EmUserEntity()
                // Avatar and nickname are set only when the server returned non-blank values.
                if (!it?.image.isNullOrBlank()) {
                    contact.setAvatar(it?.image)
                }
                if (!it?.title.isNullOrBlank()) {
                    contact.setNickname(it?.title)
                }
                contact.setUsername(it?.emchat_user_name!!)
                try {
                    if (user != null) {
                        DemoHelper.getInstance().update(contact)
                    } else {
                        DemoHelper.getInstance().insert(contact)
                    }
                    DemoHelper.getInstance().updateContactList()

                } catch (e: Exception) {
                }
                dismissLoading()
                "创建成功".toast()
                // Any listener on this key receives the new group's chat id before the screen
                // finishes.
                LiveEventBus.get<Any>("MainChat22")
                    .post(it?.emchat_user_name!!)
                finish()
            }
        }
        // Routes each state of the create request to the matching createResult callback.
        vm.getData2.observe(this@CheckRenActivity, Observer { state ->
            when (state) {
                is StateData.Loading -> createResult.onLoading()
                is StateData.Success -> createResult.onSuccess(state.data)
                is StateData.Error -> createResult.onError(state.code, state.msg)
            }
        })


        val listResult = ResultBuilder<HyBean>().apply {
            // Only the list request shows the loading dialog, yet both error paths dismiss it.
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
                    // Replaces rather than appends, so a reload does not duplicate rows but drops
                    // any picks made so far.
                    list.clear()
                    list.addAll(it.data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Routes each state of the friend-list request to the matching listResult callback.
        vm.getData.observe(this@CheckRenActivity, Observer { state ->
            when (state) {
                is StateData.Loading -> listResult.onLoading()
                is StateData.Success -> listResult.onSuccess(state.data)
                is StateData.Error -> listResult.onError(state.code, state.msg)
            }
        })
    }
}
