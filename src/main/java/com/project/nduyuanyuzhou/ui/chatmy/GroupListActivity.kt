/*
 * Shows the user's chat groups under one of three tabs, with a count on each tab, and opens a
 * group chat when a row is tapped. initView sets up the title bar. initData binds the adapter to
 * the shared `list` and makes each tab set `type` and call getNet, which asks the view model for
 * that type's groups. startObserve sends the view model's getData, getData2 and getData13 results
 * to ResultBuilder callbacks: getData refills `list`, getData2 fills the tab counts, and getData13
 * starts from a group id posted on the "MainChat22" bus. Its result goes to saveGroupInfoAsUser,
 * which stores the group as a chat user twice, once at once and once after a countdown.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.CountDownWorker
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.GroupList5
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityGroupListBinding
import com.project.nduyuanyuzhou.ui.message.CheckRenActivity

class GroupListActivity :
    BaseActivity<GroupListViewModel, ActivityGroupListBinding>() {

    /**
     * Assigned in initData. It must be set before a list result reaches onSuccess, because that
     * handler calls notifyDataSetChanged on it.
     */
    lateinit var adapter: GroupListAdapter
    /**
     * The adapter and the row click handler hold this same instance, and results refill it in
     * place. Assigning a new list here would leave the adapter showing the old rows.
     */
    var list = arrayListOf<GroupBean>()
    /**
     * The selected tab, 1, 2 or 3, sent as the "type" argument by getNet. It starts at 1 so the
     * first load matches the tab that is highlighted first.
     */
    var type = 1

    override fun initView(savedInstanceState: Bundle?) {


        binding.titleBar.tvTitle.text = "群组"

        binding.titleBar.tvRight.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CheckRenActivity::class.java).fillIntentArguments()
            // The new-task flag is added only when the context is not an AppCompatActivity, since
            // starting an activity from outside an activity task needs it.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        // The right-hand title action is hidden by default. It is shown and labelled here, and its
        // click was wired above.
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.text="创建群"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .statusBarColor(R.color.tm)
            .init()
    }


    /**
     * When the user comes back to this screen, both the list for the current type and the tab
     * counts are fetched again, so changes made on screens opened from here appear.
     */
    override fun onRestart() {
        super.onRestart()
        getNet()
        vm.getData2()
    }
    override fun initData() {
        // Tab counts are fetched here and in onRestart only. Pull-to-refresh and tab taps do not
        // fetch them again.
        vm.getData2()
        binding.refreshLayout.setOnRefreshListener {
            getNet()
            // The refresh indicator closes after a 2000 ms delay whether or not the request
            // started by getNet has finished.
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = GroupListAdapter(list)
        binding.rvList.adapter = adapter
        // `position` indexes `list`, which stays in step with the adapter because they share one
        // instance. The chat is opened by the group's emchat_user_name.
        adapter.setOnItemClick { view, position ->
            ChatActivity.actionStart(
                this,
                list.get(position).emchat_user_name,
                2,
            )
        }
        // Each tab has two tappable views that act the same way: perPage and tvCj select type 1,
        // currentPage and tvCj2 select type 2, tvJoin and tvCj3 select type 3. A tab darkens its
        // own label, greys the other two, shows only its own underline, then reloads. Any change
        // to how a tab looks must be made in both handlers of its pair.
        binding.perPage.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc2.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc3.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvLine1.visible()
            binding.tvLine2.gone()
            binding.tvLine3.gone()
            type = 1
            getNet()
        }
        binding.tvCj.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc2.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc3.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvLine1.visible()
            binding.tvLine2.gone()
            binding.tvLine3.gone()
            type = 1
            getNet()
        }
        binding.tvCj2.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc2.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc3.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvLine1.gone()
            binding.tvLine2.visible()
            binding.tvLine3.gone()
            type = 2
            getNet()
        }
        binding.currentPage.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc2.setTextColor(Color.parseColor("#333333"))
            binding.tvDesc3.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvLine1.gone()
            binding.tvLine2.visible()
            binding.tvLine3.gone()
            type = 2
            getNet()
        }
        binding.tvCj3.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc2.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc3.setTextColor(Color.parseColor("#333333"))
            binding.tvLine1.gone()
            binding.tvLine2.gone()
            binding.tvLine3.visible()
            type = 3
            getNet()
        }
        binding.tvJoin.clickWithTrigger {
            binding.tvDesc1.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc2.setTextColor(Color.parseColor("#A5A1A4"))
            binding.tvDesc3.setTextColor(Color.parseColor("#333333"))
            binding.tvLine1.gone()
            binding.tvLine2.gone()
            binding.tvLine3.visible()
            type = 3
            getNet()
        }
        // First list load, using type 1, after the adapter exists so a fast result has something
        // to notify.
        getNet()
    }

    private fun getNet(){
        // The only argument is the current type. The reply arrives through vm.getData, observed in
        // startObserve.
        vm.getData(
            "type" to type
        )
    }

    /**
     * 保存群聊头像数据
     */
    private fun saveGroupInfoAsUser(data: GroupInfo) {
        //判断好友头像数据是否存在
        val user: EaseUser? = EaseUserUtils.getUserInfo(data.emchat_user_name)
        val userInfo = EmUserEntity()
        // Avatar and nickname are set only when image or title is non-blank. Otherwise they keep
        // EmUserEntity's defaults.
        data.image.takeIf { it.isNullOrBlank() == false }?.let {
            userInfo.avatar = data.image
        }

        data.title.takeIf { it.isNullOrBlank() == false }?.let {
            userInfo.nickname = data.title
        }


        userInfo.username = data.emchat_user_name

        try {
            // The entity is updated when EaseUserUtils already knows this username and inserted
            // otherwise. The contact list is then refreshed.
            if (user != null) DemoHelper.getInstance().update(userInfo) else DemoHelper.getInstance()
                .insert(userInfo)
            DemoHelper.getInstance().updateContactList()
        } catch (e: Exception) {
            // Failures are only logged, so the delayed save below is still scheduled.
            Log.e("onReward", e.message.toString())
        }

        // 倒计时结束后重新保存群资料并通知会话刷新
        CountDownWorker(
            context = this,
            countDownTimes = 3,
            onGetCountDownNumber = {},
            onEndCountDown = {
                val delayedUser: EaseUser? = EaseUserUtils.getUserInfo(data.emchat_user_name)
                val delayedUserInfo = EmUserEntity()
                data.image.takeIf { it.isNullOrBlank() == false }?.let {
                    delayedUserInfo.avatar = data.image
                }
                data.title.takeIf { it.isNullOrBlank() == false }?.let {
                    delayedUserInfo.nickname = data.title
                }
                delayedUserInfo.username = data.emchat_user_name
                try {
                    // Runs when the 3-step countdown ends. The user is looked up again, so the
                    // first write usually turns this into an update. This pass repeats the same
                    // avatar and nickname rules.
                    if (delayedUser != null) DemoHelper.getInstance().update(delayedUserInfo) else DemoHelper.getInstance()
                        .insert(delayedUserInfo)
                    DemoHelper.getInstance().updateContactList()
                    // Only the delayed pass posts true on "MainChat2", and only if its write did
                    // not throw.
                    LiveEventBus.get<Boolean>("MainChat2").post(true)
                } catch (e: Exception) {
                    Log.e("onReward", e.message.toString())
                }
            }
        ).start()
    }

    override fun startObserve() {
        // Each group id posted as a String on "MainChat22" requests that group's info through
        // getData13.
        LiveEventBus
            .get("MainChat22", String::class.java)
            .observe(this) {

                vm.getData13(
                    "id" to it
                )
            }
        // All three builders follow one pattern. Loading shows the spinner. Error dismisses it and
        // toasts the message, ignoring the code. Success dismisses it and acts only on non-null
        // data, so a null payload just closes the spinner.
        val groupInfoResult = ResultBuilder<GroupInfo>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                it?.let {

                    saveGroupInfoAsUser(it)
                }
            }
        }
        // Maps each StateData case to the matching callback. The other two observers below do the
        // same.
        vm.getData13.observe(this) { state ->
            when (state) {
                is StateData.Loading -> groupInfoResult.onLoading()
                is StateData.Success -> groupInfoResult.onSuccess(state.data)
                is StateData.Error -> groupInfoResult.onError(state.code, state.msg)
            }
        }


        val groupCountResult = ResultBuilder<GroupList5>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                 // The tab views double as count labels: "my" goes on perPage, "manager" on
                 // currentPage and "join" on tvJoin.
                 binding.perPage.text=it.my.toString()
                    binding.currentPage.text=it.manager.toString()
                    binding.tvJoin.text=it.join.toString()
                }
            }
        }
        vm.getData2.observe(this) { state ->
            when (state) {
                is StateData.Loading -> groupCountResult.onLoading()
                is StateData.Success -> groupCountResult.onSuccess(state.data)
                is StateData.Error -> groupCountResult.onError(state.code, state.msg)
            }
        }
        val groupListResult = ResultBuilder<ArrayList<GroupBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // The list is cleared and refilled in place. An empty result empties the
                    // screen, while a null result keeps the previous rows.
                    list.clear()
                    list.addAll(it)
                    // A full redraw is used because the whole contents were replaced.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vm.getData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> groupListResult.onLoading()
                is StateData.Success -> groupListResult.onSuccess(state.data)
                is StateData.Error -> groupListResult.onError(state.code, state.msg)
            }
        }
    }

}
