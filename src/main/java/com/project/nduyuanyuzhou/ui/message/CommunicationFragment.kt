/*
 * Builds the messages tab around a two-page pager that holds a conversation list and a contacts
 * page, plus buttons that open other screens or start requests. On start it asks the view model
 * which conversations to keep. When that succeeds, it clears the list's users and requests profile
 * data for every chat conversation id. The returned profiles go to a unique background work that
 * stores them, and the list is refreshed once that work succeeds. Video and voice matching go
 * through the view model of the hosting MainActivity, so the fragment has to live in that
 * activity.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.toJson
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.bean.ConversationsInfoBean
import com.project.nduyuanyuzhou.bean.QRInfoData
import com.project.nduyuanyuzhou.chat.section.conversation.ConversationListFragment
import com.project.nduyuanyuzhou.databinding.FragmentCommunicationBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.ObserveStateObserver2
import com.project.nduyuanyuzhou.ui.ObserveStateObserver3
import com.project.nduyuanyuzhou.ui.ScanActivity
import com.project.nduyuanyuzhou.ui.dialog.ShowQRDialog
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.project.nduyuanyuzhou.ui.mine.gold.MaleMatchActivity
import com.project.nduyuanyuzhou.utils.TTAdManager
import com.project.nduyuanyuzhou.utils.WorkManagerHelper
import com.project.nduyuanyuzhou.works.GetConversationInfoToSetWork

/**
 * The messages tab: conversations and contacts in two pages, with adding friends, scanning and
 * showing one's QR code, greeting nearby people and video / voice matching.
 */
class CommunicationFragment : BaseVMFragment<CommunicationViewModel, FragmentCommunicationBinding>() {

    /**
     * Kept as fields because update(), the state observers and the work callback all reach into
     * the conversation page directly.
     */
    val conversationFragment = ConversationListFragment()
    val txlFragment = TxlFragment()

    override fun initView(savedInstanceState: Bundle?) {
        binding.vpOrder.adapter =
            ViewPagerAdapter(childFragmentManager, lifecycle, arrayListOf<Fragment>(conversationFragment, txlFragment))
        binding.slidingTabLayout2.setViewPager2(binding.vpOrder, arrayListOf("消息", "通讯录"))
        // A limit of 2 keeps both pages alive, and swiping is off, so the page changes only
        // through the tabs or qiehuan().
        binding.vpOrder.offscreenPageLimit = 2
        binding.vpOrder.isUserInputEnabled = false
        binding.addFriendTv.clickWithTrigger { AddFriendActivity.launcher(requireContext()) }
        binding.scanQRTv.clickWithTrigger { ScanActivity.launcher(requireContext()) }
        binding.qrCodeTv.clickWithTrigger { vm.getQRInfo() }
        binding.accostedTv.clickWithTrigger {
            TTAdManager.accostedNew(onCatch = { _, msg -> toast(msg ?: "") }, onSuccess = { toast("已发送搭讪") })
        }
        // This cast throws if the fragment is hosted by any other activity.
        val main = activity as MainActivity
        binding.videoMatchTv.clickWithTrigger { main.vm.getCallReal(MaleMatchActivity.PAGER_TYPE_VIDEO_MATCH) }
        binding.audioMatchTv.clickWithTrigger { main.vm.getCallReal(MaleMatchActivity.PAGER_TYPE_VOICE_MATCH) }
        binding.ivXZ2.clickWithTrigger {
            startActivity(Intent(requireContext(), MessageListActivity::class.java))
        }
    }

    override fun initData() {
        // Accounts closed by the server lose their conversations; the others get fresh names.
        vm.getData1()
    }

    override fun startObserve() {
        vm.qrInfo.observe(this, ObserveStateObserver2(ResultBuilder<QRInfoData>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // The returned QR data is shown in a popup dialog after the loading dialog closes.
            onSuccess = {
                dismissLoading()
                XPopup.Builder(requireContext()).asCustom(ShowQRDialog(requireContext(), it)).show()
            }
        }))
        vm.getData1.observe(this, ObserveStateObserver3(ResultBuilder<List<String>>().apply {
            // Every conversation id known to the chat client is joined with commas, for example
            // a,b,c, into one user_emchat_name value; when there are no conversations, no request
            // is sent.
            onSuccess = {
                conversationFragment.clearUser()
                val names = EMClient.getInstance().chatManager().allConversations.keys
                if (names.isNotEmpty()) vm.getUserInfoByHxId("user_emchat_name" to names.joinToString(","))
            }
        }))
        vm.userInfos.observe(this, ObserveStateObserver3(ResultBuilder<List<ConversationsInfoBean>>().apply {
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    // The profiles reach the worker as JSON input data, and the work is kept
                    // unique under the UpdateConversationInfo name.
                    val work = OneTimeWorkRequestBuilder<GetConversationInfoToSetWork>()
                        .setInputData(workDataOf("userInfos" to it.toJson()))
                        .addTag("UpdateConversationInfo")
                        .build()
                    WorkManagerHelper.startUniqueWork(requireContext(), "UpdateConversationInfo", work = work)
                    // The rows already shown get the saved names once the work has stored them.
                    WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(work.id).observe(viewLifecycleOwner) {
                        // Observed with the view lifecycle, so the observer ends with the view;
                        // any state other than SUCCEEDED leaves the list as it is.
                        if (it?.state == WorkInfo.State.SUCCEEDED) conversationFragment.conversationListLayout.refreshList()
                    }
                }
            }
        }))
    }

    /** Reloads the conversations with their latest names and avatars. */
    fun update() {
        // Hands off to the conversation page's own reload.
        conversationFragment.updata()
    }

    /** Switches between the conversations and the contacts. */
    fun qiehuan() {
        // Page 0 becomes 1, and any other page becomes 0.
        binding.vpOrder.currentItem = if (binding.vpOrder.currentItem == 0) 1 else 0
    }

    /** Counts of zero or below hide the unread notice dot. */
    fun setRed(redNum: Int) {
        // Any exception while showing or hiding the dot is caught and dropped.
        try {
            if (redNum > 0) binding.ivXZ3.visible() else binding.ivXZ3.gone()
        } catch (e: Exception) {
        }
    }
}
