/*
 * Screen for finding one user by search key and acting on that result. A search starts from the
 * launch extra or from the keyboard's search action and runs through the view model. Its
 * friendsLiveData result replaces the single row in the list. Tapping a row opens that user's home
 * page. Tapping its follow button either sends a follow request through getData5 or opens a chat
 * for an existing friend. For a follow request, the row is kept in followTarget until the request
 * succeeds.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemChildClick
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.textString
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.ext.getString
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityAddFriendBinding
import com.project.nduyuanyuzhou.ui.home.FjAdapter
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity

/**
 * 添加好友
 */
class AddFriendActivity : BaseActivity<AddFriendViewModel, ActivityAddFriendBinding>() {
    companion object {
        @JvmStatic
        fun launcher(context: Context, searchId: String = "") {
            val intent = Intent(context, AddFriendActivity::class.java)
            intent.putExtra("searchId",searchId)
            context.startActivity(intent)
        }
    }

    /**
     * Backing list shared by reference with mAdapter, so rows are added and cleared here and the
     * adapter is then notified.
     */
    private val data = arrayListOf<FjBean.NearbyList.Data>()
    private val mAdapter: FjAdapter by lazy { FjAdapter(data, true) }
    /**
     * Row whose follow button was tapped, kept until getData5 succeeds and then cleared, so a
     * later success without a new tap changes nothing.
     */
    private var followTarget: FjBean.NearbyList.Data? = null
    override fun initView(savedInstanceState: Bundle?) {
        vm.getQRInfo()
        val searchId = intent.getString("searchId", "")
        // Trimming keeps an extra of only spaces from triggering a search.
        if (searchId.trim().isNotEmpty()){
            vm.searchFriend(searchId)
        }
        binding.gb.clickWithTrigger {
            finish()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        binding.rvList.setHasFixedSize(true)

        binding.query.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The key is stored on every edit, but a search runs only on the IME search
                // action; a blank key instead empties the list and brings back the background
                // image.
                vm.searchKey = binding.query.textString()
                if (vm.searchKey.trim().isEmpty()) {
                    data.clear()
                    binding.ivBg.visible()
                    binding.rvList.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.query.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vm.searchFriend(binding.query.textString())
            }
            // Returning true consumes every editor action, not only search, so the keyboard's
            // default handling never runs.
            true
        }

        mAdapter.setOnItemClick { view, i ->
            val context: Context = this
            val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to data[i].id.toString(),
                "ids2" to "0"
            )
            // Starting an activity from a context that is not an AppCompatActivity needs
            // FLAG_ACTIVITY_NEW_TASK; here the context is the activity itself.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // When is_friend is 1, the button opens a chat with user_emchat_name, or shows a toast if
        // that name is blank, and then calls getData8. Any other value stores the row and sends a
        // follow request with the row's id.
        mAdapter.setOnItemChildClick(R.id.is_follow) { view, position ->
            if (data[position].is_friend != 1) {
                followTarget = data[position]
                vm.getData5("be_user_id" to data[position].id)
            }else {
                if (data[position].user_emchat_name.isBlank()) {
                    toast("环信id为空")
                } else {
                    ChatActivity.actionStart(this, data[position].user_emchat_name, 1)
                    vm.getData8("type" to 2)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        val builder = ResultBuilder<Any>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // followTarget is the user whose follow button was tapped. That user is marked a friend,
        // its row is refreshed if still shown, and the peer is sent a chat text about it.
        builder.onSuccess = {
            dismissLoading()
            followTarget?.let { target ->
                followTarget = null
                target.is_friend = 1
                // Matched by identity, so if a new search has replaced the list, index is -1 and
                // no row is refreshed, though the message is still sent.
                val index = data.indexOfFirst { it === target }
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index)
                }
                val message = EMMessage.createTextSendMessage(
                    vm.currentNickname + "添加您为好友。",
                    target.user_emchat_name
                )
                message.chatType = EMMessage.ChatType.Chat
                DemoHelper.getInstance().emClient.chatManager().sendMessage(message)
            }
        }
        // Each getData5 state goes to the matching builder callback: Loading shows the progress
        // dialog, Error hides it and shows the message, and Success runs the follow handling.
        vm.getData5.observe(this) { state ->
            when (state) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(state.data)
                is StateData.Error -> builder.onError(state.code, state.msg)
            }
        }
        vm.friendsLiveData.observe(this) {
            // The list is cleared on every state, including Loading and Error, so a failed search
            // leaves it empty.
            data.clear()
            when (it) {
                is StateData.Loading -> showLoading()
                is StateData.Error -> {
                    toast(it.msg)
                    dismissLoading()
                }
                is StateData.Success -> {
                    dismissLoading()
                    val body = it.data
                    if (body == null) {
                        binding.ivBg.visible()
                        binding.rvList.gone()
                        return@observe
                    }
                    // The result is a single user, so wrapping it gives a one-element list and a
                    // non-null body always becomes exactly one row.
                    val list = listOf(body)
                    if (vm.page == 1 && list.isEmpty()) {
                        binding.ivBg.visible()
                        binding.rvList.gone()
                        return@observe
                    }
                    binding.ivBg.gone()
                    binding.rvList.visible()
                    data.add(body)
                }
            }
            // Runs after every state so that the cleared or refilled list is redrawn.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initImmersionBar() {
        // Dark status-bar icons on a white bar, with titleBarMarginTop moving the root layout
        // below the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(com.project.weimiaoqyy.R.color.fff)
            .titleBarMarginTop(binding.root)
            .init()
    }
}
