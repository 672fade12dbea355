/*
 * Runs the chat and call jobs through the app's screens, checking them against the chat SDK's
 * local state and the appserver's Db, Rooms, Match and Server. ChatTest supplies shared steps:
 * users with profiles, switching the app and chat client to a user, mutual follows, groups built
 * on the invite screen, and opening a conversation. Tests move between users by calling be, so
 * each check reads whoever is signed in at that point. Most waits poll until a toast, a shown text
 * or a stored balance appears. The top-level tap and frame supply clicks and synthetic camera
 * preview frames.
 */
package com.project.nduyuanyuzhou.chat

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appserver.Db
import appserver.Match
import appserver.Rooms
import appserver.Server
import appserver.amount
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.easecallkit.EaseCallKit
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.chat.section.av.VideoCallActivity
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.chat.section.chat.fragment.ChatFragment
import com.project.nduyuanyuzhou.chat.section.dialog.DemoDialogFragment
import com.project.nduyuanyuzhou.chat.section.group.activity.GroupDetailActivity
import com.project.nduyuanyuzhou.home.HomeTest
import com.project.nduyuanyuzhou.ui.ScanActivity
import com.project.nduyuanyuzhou.ui.chatmy.ChatRedActivity
import com.project.nduyuanyuzhou.ui.dialog.BuyPackageDialog
import com.project.nduyuanyuzhou.ui.dialog.ShowQRDialog
import com.project.nduyuanyuzhou.ui.dialog.SuperLikeDialog
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.message.AddFriendActivity
import com.project.nduyuanyuzhou.ui.message.CheckRenActivity
import com.project.nduyuanyuzhou.ui.message.FollowListActivity
import com.project.nduyuanyuzhou.ui.message.RedDetalActivity
import com.project.nduyuanyuzhou.ui.message.ZhuanActivity
import com.project.nduyuanyuzhou.ui.message.ZhuanzhangActivity
import com.project.nduyuanyuzhou.ui.mine.ProblemActivity
import com.project.nduyuanyuzhou.ui.mine.fragment.MyChatActivity
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog
import com.project.nduyuanyuzhou.zxing.view.QRCodeEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** What the chat tests share: people with a profile, a chat open with someone, what the chat service holds. */
abstract class ChatTest : HomeTest() {

    /** The camera and storage the call and picture screens ask for, as a user grants them. */
    @Before
    fun grant() = shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Someone with a profile, signed in again so that the app keeps the gender and balances. */
    fun person(nick: String, gender: Int): LoginBean.Userinfo = signIn(someone(nick, gender).mobile)

    /** Signs [u] in to the app and the chat service. */
    fun be(u: LoginBean.Userinfo) = signIn(u.mobile).also { chat(it) }

    /**
     * Looks up the chat client's local conversation by peer id; it is null before any message and
     * after deletion.
     */
    fun conversation(with: String): EMConversation? = EMClient.getInstance().chatManager().allConversations[with]

    fun last(with: String): EMMessage? = conversation(with)?.lastMessage

    /**
     * Null for a null message and for any message whose body is not a custom body.
     */
    fun event(m: EMMessage?) = (m?.body as? EMCustomMessageBody)?.event()

    /** The chat screen as a conversation opens it, once the peer's name is in. */
    fun chatWith(peer: String, chatType: Int = 1): Pair<ChatActivity, ChatFragment> {
        // The one-to-one tests use the default chatType 1 and the group tests pass 2. single()
        // fails the test unless exactly one ChatFragment is attached.
        val c = open(ChatActivity::class.java, Intent().putExtra("conversationId", peer).putExtra("chatType", chatType))
        return c to c.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
    }

    /**
     * Calls the input menu's send-button handler, so the text goes the way a typed message does.
     */
    fun ChatFragment.say(text: String) = chatLayout.chatInputMenu.onSendBtnClicked(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Each signIn switches the current user, so the two follow posts go out first as a and then as
     * b, which makes the follow mutual.
     */
    fun friends(a: LoginBean.Userinfo, b: LoginBean.Userinfo) {
        signIn(a.mobile); post("Article/user_follow", "be_user_id" to b.id)
        signIn(b.mobile); post("Article/user_follow", "be_user_id" to a.id)
    }

    /** A group [owner] makes with [member] on the invite screen (CheckRenActivity); its chat id. */
    fun group(owner: LoginBean.Userinfo, member: LoginBean.Userinfo): String {
        // Makes the two users friends first so the invite list has a row to pick; the group is
        // formed from its first row.
        friends(owner, member)
        be(owner)
        val pick = open(CheckRenActivity::class.java)
        val rv = pick.findViewById<RecyclerView>(R.id.rvList)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.row(0).performClick()
        tap(pick.findViewById(R.id.tvRight))
        waitFor { toast() == "创建成功" }
        // Returns the chat id, em, of the last room in Rooms that owner owns.
        return synchronized(Db) { Rooms.rooms.values.last { it.owner == owner.id }.em }
    }

    /**
     * Depth-first search: returns the view itself if it is of cls, otherwise the first match among
     * its children in order, or null.
     */
    fun <V : View> View.first(cls: Class<V>): V? = if (cls.isInstance(this)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(cls) } }

    /**
     * Reads the stored money as a string, for example "5.00" after the transfer test's draw.
     */
    fun money(u: LoginBean.Userinfo) = synchronized(Db) { Db.users[u.id]!!["money"].toString() }
}

/** J31-J38, J40, J41: the chat and call jobs, from the screen where the user starts each. */
class ChatJobsTest : ChatTest() {

    @Test
    fun conversationsShowNamesUnreadCountsAndClear() {
        // Both people are signed in for setup. chat(b) lets b send the message, then be(me)
        // switches back so that me has one unread conversation.
        val me = person("读信的人", 1)
        val b = person("来信的人", 2)
        chat(b)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", me.user_emchat_name))
        be(me)
        val main = home()
        // Page 2 of the main pager holds the conversation list.
        main.binding.spMain.currentItem = 2
        // the names come from user/user_emchat_name through GetConversationInfoToSetWork
        val list = main.mFragment!!.conversationFragment.requireView().first(RecyclerView::class.java)!!
        waitFor { DemoHelper.getInstance().getUserInfo(b.user_emchat_name)?.nickname == "来信的人" && "来信的人" in texts(list.row(0)) }
        val row = texts(list.row(0)).joinToString()
        assertTrue(row, "来信的人" in row && "在吗" in row)
        assertEquals(1, conversation(b.user_emchat_name)!!.unreadMsgCount)
        // Deleting through the row menu's item at position 0 must remove the conversation from the
        // chat client.
        main.mFragment!!.conversationFragment.onMenuItemClick(RoboMenuItem(com.hyphenate.easeui.R.id.action_con_delete), 0)
        waitFor { conversation(b.user_emchat_name) == null }
    }

    @Test
    fun chatOneToOneGoesThroughChatGold() {
        // The first message is held back for lack of a chat package: a BuyPackageDialog with
        // options appears and nothing reaches her.
        val her = person("聊天的她", 2)
        val me = be(person("聊天的他", 1))
        val (c, f) = chatWith(her.user_emchat_name)
        waitFor { c.name == "聊天的她" }
        f.say("你好")
        var offer: BuyPackageDialog? = null
        waitFor { c.find(BuyPackageDialog::class.java)?.also { offer = it }?.mAdapter?.data?.isNotEmpty() == true }
        assertEquals(null, last(her.user_emchat_name))
        // Credits 6.0 to me before buying the first option, which the screen must then report as
        // in effect.
        Server.credit(me.id, 6.0)
        offer!!.mAdapter.getOnItemClickListener()!!.onItemClick(offer!!.mAdapter, View(c), 0)
        offer!!.binding!!.buyTv.performClick()
        waitFor { c.shows("已生效") }
        f.say("你好")
        waitFor { (last(her.user_emchat_name)?.body as? EMTextMessageBody)?.message == "你好" }
        val photo = File(app.cacheDir, "chat.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Request code 3 with a file URI must send an image message and code 11 a video message,
        // as the waits check.
        f.onActivityResult(3, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { last(her.user_emchat_name)?.body is EMImageMessageBody }
        f.onActivityResult(11, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { last(her.user_emchat_name)?.body is EMVideoMessageBody }
    }

    @Test
    fun transferInChatAndTheReceiverDrawsIt() {
        val her = person("收款的她", 2)
        val me = be(person("转账的他", 1))
        val (c, f) = chatWith(her.user_emchat_name)
        // Waits for the chat to load the peer's head and name before the extend menu is used.
        waitFor { c.head != null && c.name == "收款的她" }
        // Extend item 101 starts ZhuanActivity, and its result goes back to the fragment under the
        // same request code.
        f.onChatExtendMenuItemClick(View(c), 101)
        val z = open(ZhuanActivity::class.java, c.started())
        z.findViewById<android.widget.TextView>(R.id.tvPrice).text = "5"
        tap(z.findViewById(R.id.tvCommit))
        z.find(TsDialog2::class.java)!!.findViewById<View>(R.id.tvAdd).performClick()
        val result = shadowOf(z).resultIntent
        f.onActivityResult(101, Activity.RESULT_OK, result)
        waitFor { toast() == "余额不足，请先充值" }
        Server.credit(me.id, 5.0)
        // The same result intent is delivered twice: first with no balance, which gives the top-up
        // toast, then after crediting 5.0, when it must send a transferAccounts message and leave
        // me with exactly 0.00.
        f.onActivityResult(101, Activity.RESULT_OK, result)
        waitFor { event(last(her.user_emchat_name)) == "transferAccounts" }
        assertEquals("0.00", money(me))

        be(her)
        val m = last(me.user_emchat_name)!!
        // Her side opens the draw screen with the message's transfer_id, msgId and sender, then
        // checks that she holds the 5.00.
        val draw = open(ZhuanzhangActivity::class.java, Intent().putExtra("transfer_id", m.getStringAttribute("transfer_id"))
            .putExtra("message_id", m.msgId).putExtra("conversationId", m.from))
        waitFor { draw.shows("你有一笔转账待收款") }
        tap(draw.findViewById(R.id.tvCommit))
        waitFor { toast() == "领取成功" }
        assertEquals("5.00", money(her))
    }

    @Test
    fun groupRedPacketIsSentAndOpened() {
        val me = person("发红包的人", 1)
        val b = person("抢红包的人", 2)
        val group = group(me, b)
        val (c, f) = chatWith(group, 2)
        waitFor { c.room_id.isNotEmpty() }
        f.onChatExtendMenuItemClick(View(c), 102)
        val red = open(ChatRedActivity::class.java, c.started())
        // A non-numeric amount is refused with a toast before any request is made.
        red.findViewById<android.widget.TextView>(R.id.tvPrice).text = "两块"
        tap(red.findViewById(R.id.tvCommit))
        assertEquals("金额不能为空", toast())
        red.findViewById<android.widget.TextView>(R.id.tvPrice).text = "2"
        // With 2 as the amount and 2 in tvGes, the first submit lacks funds; after crediting 2.0
        // the second submit returns a result intent.
        red.findViewById<android.widget.TextView>(R.id.tvGes).text = "2"
        tap(red.findViewById(R.id.tvCommit))
        waitFor { toast() == "余额不足，请先充值" }
        Server.credit(me.id, 2.0)
        tap(red.findViewById(R.id.tvCommit))
        waitFor { shadowOf(red).resultIntent != null }
        f.onActivityResult(102, Activity.RESULT_OK, shadowOf(red).resultIntent)
        val sent = last(group)!!
        assertEquals("groupReward", event(sent))

        be(b)
        // b opens the bag from the bag_id on the group's last message. The test waits for red to
        // finish and for the bag to show the sender, then needs b's money above zero.
        val bag = open(RedDetalActivity::class.java, Intent().putExtra("bag_id", last(group)!!.getStringAttribute("bag_id", ""))
            .putExtra("open", true))
        waitFor { red.isFinishing && bag.shows("发红包的人的红包") }
        assertTrue(money(b).toDouble() > 0)
    }

    @Test
    fun groupIsCreatedShowsItsMembersAndIsDissolved() {
        val me = person("群主", 1)
        val b = person("群成员", 2)
        val group = group(me, b)
        // Kept as a controller so the screen can be recreated while its dialog is up.
        val screen = Robolectric.buildActivity(GroupDetailActivity::class.java, Intent().putExtra("groupId", group)).setup()
        val members = screen.get().findViewById<RecyclerView>(R.id.rvList2)
        // At least three rows are awaited, and row 1 must name the member.
        waitFor { (members.adapter?.itemCount ?: 0) >= 3 }
        assertTrue(texts(members.row(1)).any { "群成员" in it })
        screen.get().findViewById<View>(R.id.tv_group_refund).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        // turned while it asks: the screen is made anew and the question, which lost its answer, closes
        val detail = screen.recreate().get()
        waitFor { detail.supportFragmentManager.fragments.none { it is DemoDialogFragment } }
        detail.findViewById<View>(R.id.tv_group_refund).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { toast() == "解散成功" }
        assertTrue(synchronized(Db) { Rooms.rooms.values.none { it.em == group } })
    }

    @Test
    fun contactsCountFriendsFollowingAndFollowers() {
        val me = person("看通讯录的人", 1)
        val b = person("通讯录里的小林", 2)
        friends(me, b)
        // A third user follows me without being followed back, so me has 2 fans, 1 friend and 1
        // followed account.
        signIn(person("粉丝", 2).mobile)
        post("Article/user_follow", "be_user_id" to me.id)
        be(me)
        val main = home()
        main.binding.spMain.currentItem = 2
        val txl = main.mFragment!!.txlFragment
        waitFor { txl.binding.fansCount.text == "2" }
        assertEquals("1", txl.binding.friendCount.text)
        assertEquals("1", txl.binding.followCount.text)
        tap(txl.binding.tvHy)
        val list = open(FollowListActivity::class.java, main.started())
        waitFor { list.shows("通讯录里的小林") }
    }

    @Test
    fun friendIsFoundByIdAndByQrCode() {
        val b = be(person("二维码的主人", 2))
        // The username stored in Db is the value both searched for and encoded in the QR code.
        val id = synchronized(Db) { Db.users[b.id]!!["username"].toString() }
        val main = home()
        main.binding.spMain.currentItem = 2
        tap(main.mFragment!!.binding.qrCodeTv)
        var qr: ShowQRDialog? = null
        waitFor { main.find(ShowQRDialog::class.java)?.also { qr = it } != null && main.shows("二维码的主人") }

        val me = be(person("加好友的人", 1))
        val add = open(AddFriendActivity::class.java)
        add.binding.query.setText(id)
        // Firing the search IME action runs the query the way the keyboard's search key does.
        add.binding.query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { (add.binding.rvList.adapter?.itemCount ?: 0) > 0 }
        assertTrue("二维码的主人" in texts(add.binding.rvList.row(0)).joinToString())

        // Registers a camera so ScanActivity can open one; the view's private camera field is then
        // read by reflection for its preview size.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val scan = open(ScanActivity::class.java)
        val view = scan.binding.scanView
        val camera = com.project.nduyuanyuzhou.zxing.qrcode.QRCodeView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera
        // Feeds one frame that shows the username's QR code. The scan must start
        // AddFriendActivity, where following must make me follow b in Db.
        view.onPreviewFrame(frame(id, camera.parameters.previewSize), camera)
        val found = open(AddFriendActivity::class.java, scan.started()!!)
        waitFor { (found.binding.rvList.adapter?.itemCount ?: 0) > 0 }
        found.binding.rvList.row(0).findViewById<View>(R.id.is_follow).performClick()
        waitFor { synchronized(Db) { appserver.Social.follows(me.id, b.id) } }
    }

    @Test
    fun paidCallIsBilledAndHungUpWhenTheBeansRunOut() {
        val her = person("通话的她", 2)
        val me = person("通话的他", 1)
        // Gives me 60 golden beans and ends any call left over from another test, so the call
        // starts from IDLE.
        Match.creditBeans(me.id, 60)
        be(me)
        if (EaseCallKit.getInstance().callState != EaseCallKit.CallState.IDLE) EaseCallKit.getInstance().endCall(com.hyphenate.easecallkit.base.EaseCallEndReason.EaseCallEndReasonHangup)
        val (c, _) = chatWith(her.user_emchat_name)
        c.findViewById<View>(R.id.audioCallTv).performClick()
        var dialog: CallDialog? = null
        waitFor { c.find(CallDialog::class.java)?.also { dialog = it } != null && c.shows("可支持通话") }
        tap(dialog!!.findViewById(R.id.matchNowTv))
        assertEquals(EaseCallKit.CallState.OUTGOING, EaseCallKit.getInstance().callState)
        val call = open(VideoCallActivity::class.java, shadowOf(app).nextStartedActivity)
        EaseCallKit.getInstance().answerCall()
        // Twelve minutes of looper time let billing run until the beans are spent: all 60 must
        // move from me to her, and the call screen must finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(12))
        waitFor { call.isFinishing }
        assertEquals(0, synchronized(Db) { Db.users[me.id]!!.amount("golden_bean").toInt() })
        assertEquals(60, synchronized(Db) { Db.users[her.id]!!.amount("golden_bean").toInt() })
    }

    @Test
    fun superLikeIsAnsweredFromItsDialogAndTheReplyReachesTheLiker() {
        val her = person("被超级喜欢的她", 2)
        val him = person("超级喜欢的他", 1)
        Server.credit(him.id, 1.0)
        // him is the last user signed in, so the superLike post goes out as him and is paid from
        // the 1.0 credit.
        post("Match/superLike", "id" to her.id)
        be(her)
        val main = home()
        // The test delivers the pushes itself so that the super-like dialog appears on her home
        // screen.
        deliverPushes(her)
        var like: SuperLikeDialog? = null
        waitFor { main.find(SuperLikeDialog::class.java)?.also { like = it } != null }
        tap(like!!.findViewById(R.id.replyTv))
        // The reply button starts a chat, and its conversationId is read from that intent.
        val (c, f) = chatWith(main.started()!!.getStringExtra("conversationId")!!)
        f.say("你好呀")
        waitFor { c.shows("心动信号已成功发送") }

        // After switching to him and delivering his pushes, the reply must show on his home
        // screen.
        be(him)
        val his = home()
        deliverPushes(him)
        waitFor { his.shows("对方火速回你了") }
    }

    @Test
    fun customerServiceAndFaq() {
        be(person("问问题的人", 1))
        val main = home()
        // llChat opens the customer service screen, and tvKef must start a chat with the Db user
        // whose is_service is 1.
        tap(main.mineFragment.binding.llChat)
        val kefu = open(MyChatActivity::class.java, main.started())
        waitFor { kefu.shows("400-000-0000") }
        tap(kefu.findViewById(R.id.tvKef))
        var next: Intent? = null
        waitFor { kefu.started()?.also { next = it } != null }
        assertEquals(synchronized(Db) { Db.users.values.first { it["is_service"] == 1 }["user_emchat_name"] }, next!!.getStringExtra("conversationId"))
        // llWt opens the FAQ screen, which must list the expected question.
        tap(main.mineFragment.binding.llWt)
        val faq = open(ProblemActivity::class.java, main.started())
        waitFor { faq.shows("如何添加好友？") }
    }
}

/** Clicks [v] a moment after the last click (the screens drop quick repeats). */
fun tap(v: View) {
    // Advances one second of main-looper time before clicking, like click in the account tests.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    v.performClick()
}

/** A camera preview frame (NV21) that shows the QR code of [text] in the middle, held up in the scan box. */
fun frame(text: String, size: Camera.Size): ByteArray {
    // The code takes 40% of the smaller side and is centred; for a 640x480 preview, side is 192,
    // x0 is 224 and y0 is 144.
    val side = (minOf(size.width, size.height) * 0.4).toInt()
    val qr = QRCodeEncoder.syncEncodeQRCode(text, side)!!
    val (x0, y0) = (size.width - side) / 2 to (size.height - side) / 2
    // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes, 460800
    // bytes in all for 640x480. Every byte starts at 128, which leaves the chroma neutral, and
    // only the luma plane is rewritten.
    val f = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
    for (y in 0 until size.height) for (x in 0 until size.width) {
        val inside = x - x0 in 0 until side && y - y0 in 0 until side
        // Black QR pixels get luma 0; everything else, margin included, gets 255, so the code
        // shows dark on light.
        f[y * size.width + x] = if (inside && qr.getPixel(x - x0, y - y0) == android.graphics.Color.BLACK) 0 else 255.toByte()
    }
    return f
}
