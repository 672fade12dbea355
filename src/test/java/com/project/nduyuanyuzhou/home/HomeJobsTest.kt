/*
 * Runs the home tab's features as users do: shake, heart match, voice meeting, the nearby list
 * with filters, who viewed me, chat now, the bell, accosting and random video matching. Each test
 * places the device with at and creates other users with someone. Every post goes out as whoever
 * signed in last, so the order of signIn calls decides who acts. The test then signs back in by
 * mobile as the acting user. It opens real activities and checks the screen, the server's Db and
 * Match tables under synchronized(Db), and the chat service's conversations.
 */
package com.project.nduyuanyuzhou.home

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import appserver.Db
import appserver.Match
import appserver.Server
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easecallkit.EaseCallKit
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.dialog.BellDialog
import com.project.nduyuanyuzhou.ui.dialog.BuyPackageDialog
import com.project.nduyuanyuzhou.ui.dialog.CloseBellDialog
import com.project.nduyuanyuzhou.ui.dialog.ConfirmDialog
import com.project.nduyuanyuzhou.ui.heart.HeartMatchActivity
import com.project.nduyuanyuzhou.ui.home.TjDialog
import com.project.nduyuanyuzhou.ui.mine.CityStateActivity
import com.project.nduyuanyuzhou.ui.mine.WhoWatchMeActivity
import com.project.nduyuanyuzhou.ui.mine.gold.FemaleMatchActivity
import com.project.nduyuanyuzhou.ui.mine.gold.MaleMatchActivity
import com.project.nduyuanyuzhou.ui.rock.RockActivity
import com.project.nduyuanyuzhou.ui.rock.RockRankActivity
import com.project.nduyuanyuzhou.ui.voice.RecordActivity
import com.project.nduyuanyuzhou.ui.voice.VoiceMeetActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp
import selrevio.mybaseproject.net.OssBack
import java.io.File
import java.time.Duration

/** The home tab's jobs and random matching, as users run them against the server replacement. */
class HomeJobsTest : HomeTest() {

    @Test
    fun shakeFindsNearbyPeopleChatsAndRanksThem() {
        // b is created 1 km north of this point, the default distance someone uses.
        at(31.2, 121.4)
        val b = someone("摇友", 1)
        // A new user signs in and logs in to the chat service, so the shake's chat message is sent
        // from them.
        chat(signIn())
        val main = home()
        // Robolectric only records started activities, so the test reads the recorded intent and
        // opens RockActivity itself.
        main.homeFragment.binding.rockIv.performClick()
        var next: Intent? = null
        waitFor { main.started()?.also { next = it } != null }
        assertEquals(RockActivity::class.java.name, next!!.component!!.className)
        val rock = open(RockActivity::class.java, next)
        assertTrue(rock.shows("摇友"))
        // The follow control on row 0 records the pair in Match.shakes and sends b a message. The
        // conversation's last message, addressed to b, proves the message was sent.
        rock.binding.rcv.row(0).findViewById<View>(R.id.is_follow).performClick()
        waitFor { rock.started() != null }
        assertTrue(synchronized(Db) { Match.shakes.any { it.second == b.id } })
        assertEquals(b.user_emchat_name, EMClient.getInstance().chatManager().getConversation(b.user_emchat_name).lastMessage.to)

        // The right title button starts the rank screen, where b is listed.
        rock.binding.tvRight.performClick()
        val rank = open(RockRankActivity::class.java, rock.started())
        waitFor { rank.shows("摇友") }
    }

    @Test
    fun heartMatchLikesSuperLikesAndUploadsAPhoto() {
        at(30.6, 104.0)
        val me = signIn()
        val b = someone("心动对象", 2)
        speedUp(b)
        // This is posted while b is signed in and marks me with status 1. My like on b then yields
        // the mutual match text.
        post("match/beckoning_status", "id" to me.id, "status" to 1)
        // Signing in again as me by mobile makes me the acting user for both the screens and the
        // chat service.
        chat(signIn(me.mobile))
        val heart = open(HeartMatchActivity::class.java)
        waitFor { heart.shows("心动对象") }
        heart.binding.rcv.rowShowing("心动对象").findViewById<View>(R.id.likeIv).performClick()
        waitFor { heart.shows("互相心动") }

        val c = someone("超级喜欢的人", 2)
        speedUp(c)
        chat(signIn(me.mobile))
        // One unit of credit is enough for the super like bought below. MatchRulesTest shows the
        // same purchase refused at 0.00.
        Server.credit(me.id, 1.0)
        val heart2 = open(HeartMatchActivity::class.java)
        waitFor { heart2.shows("超级喜欢的人") }
        heart2.binding.rcv.rowShowing("超级喜欢的人").findViewById<View>(R.id.superLikeTv).performClick()
        // The buy button is searched from the window's decor view, where the purchase dialog is
        // drawn.
        heart2.window.decorView.findViewById<View>(R.id.buyTv).performClick()
        waitFor { heart2.shows("心动信号已成功发送") }
        // The super like also sends c a text that mentions 超级喜欢.
        waitFor { EMClient.getInstance().chatManager().getConversation(c.user_emchat_name)?.lastMessage != null }
        assertTrue((EMClient.getInstance().chatManager().getConversation(c.user_emchat_name).lastMessage.body as EMTextMessageBody).message.contains("超级喜欢"))

        // A 64-byte file in the cache directory is uploaded as the picture. After the success
        // toast, my photo field in Db must be non-empty.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        heart2.vm.uploadPic(photo)
        waitFor { ShadowToast.getTextOfLatestToast() == "上传成功" }
        assertTrue(synchronized(Db) { Db.users[me.id]!!["photo"].toString().isNotEmpty() })
    }

    @Test
    fun voiceMeetPlaysOthersVoicesAndUploadsMine() {
        at(23.1, 113.3)
        // b owns the voice; the profile post names b 好声音 with gender 2.
        val b = signIn()
        post("User/profile", "nickname" to "好声音", "gender" to 2)
        val record = open(RecordActivity::class.java)
        // The record control is tapped twice, around a recording, before the file is written and
        // uploaded.
        record.binding.startRecordTv.performClick()
        record.binding.startRecordTv.performClick()
        // The host has no microphone: the recording the device would have written.
        record.recordFile.writeBytes(ByteArray(256))
        // The shadow retriever reports 5000 ms for this path, because the written bytes carry no
        // duration of their own.
        ShadowMediaMetadataRetriever.addMetadata(record.recordFile.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        record.binding.uploadTv.performClick()
        // The screen finishing marks the upload as done.
        waitFor { record.isFinishing }

        // Every MediaPlayer source reports 5000 ms and no preparation delay, so the voices on
        // offer can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // A new user signs in to listen, so b's voice is offered to someone else.
        signIn()
        val voice = open(VoiceMeetActivity::class.java)
        waitFor { voice.binding.nameTv.text == "好声音" }
        voice.binding.likeIv.performClick()
        waitFor { ShadowToast.showedToast("操作成功") } // the next, empty page may toast 暂无数据~ right after
        // The like is stored in Match.voices with value 1 under b's id.
        assertTrue(synchronized(Db) { Match.voices.values.any { it[b.id] == 1 } })
    }

    @Test
    fun nearbyPeopleWithFiltersAndWhoLikedMe() {
        at(39.9, 116.4)
        val me = signIn()
        val her = someone("附近的她", 2, 0.5)
        // Posted while she is signed in, this marks me with status 1, which puts her first in
        // list2 below.
        post("match/beckoning_status", "id" to me.id, "status" to 1)
        // He is 2.0 km away and she is 0.5 km, so the first two nearby entries are her, then him.
        someone("附近的他", 1, 2.0)
        signIn(me.mobile)
        val main = home()
        main.binding.tabTwo.performClick()
        // fm3 exists once the square tab is shown, and its lists fill asynchronously.
        val nearby = main.squareFragment.fm3!!
        waitFor { nearby.list.size >= 2 && nearby.list2.isNotEmpty() }
        assertEquals(listOf("附近的她", "附近的他"), nearby.list.take(2).map { it.nickname })
        assertEquals(her.id, nearby.list2[0].id)
        // The filter dialog (as HomeFragment shows it over its nearby list): men only.
        XPopup.Builder(main).asCustom(TjDialog(main, null, "", "", "-1", "", "", "", "", "", "", "0", nearby::setData)).show()
        // tvNan picks men and tvCommit applies the filter. After that, every entry must have
        // gender 1.
        main.findViewById<View>(R.id.tvNan).performClick()
        main.findViewById<View>(R.id.tvCommit).performClick()
        waitFor { nearby.list.firstOrNull()?.nickname == "附近的他" }
        assertTrue(nearby.list.all { it.gender == 1 })
    }

    @Test
    fun whoViewedMeIsOfferedThenOpenedWithItsPackage() {
        val me = signIn()
        someone("看过你的人", 2)
        // The new user fetches my profile, which counts as one view, so the heart screen reports
        // one viewer.
        post("User/userInfo", "uid" to me.id)
        signIn(me.mobile)
        val heart = open(HeartMatchActivity::class.java)
        waitFor { heart.shows("当前有1人正在看你") }
        heart.findViewById<View>(R.id.watchMe1Tv).performClick()
        var offer: BuyPackageDialog? = null
        // Waits until the package dialog shows and its adapter has loaded packages. The 100.0
        // credit then buys the first row.
        waitFor { heart.find(BuyPackageDialog::class.java)?.also { offer = it }?.mAdapter?.data?.isNotEmpty() == true }
        Server.credit(me.id, 100.0)
        offer!!.binding!!.rcv.row(0).performClick()
        offer!!.binding!!.buyTv.performClick()
        waitFor { heart.shows("谁看过我已生效") }
        // Confirming the success dialog starts WhoWatchMeActivity. It is opened from the recorded
        // intent and must list the viewer.
        heart.find(ConfirmDialog::class.java)!!.findViewById<View>(R.id.confirmTv).performClick()
        val who = open(WhoWatchMeActivity::class.java, heart.started())
        waitFor { who.shows("看过你的人") }
    }

    @Test
    fun chatNowOpensAChatWithSomeoneOnlineNearby() {
        at(34.3, 108.9)
        val b = someone("在线的她", 2, 0.2)
        signIn()
        // My position is posted too, so the server can place her, 0.2 km away, in my chat-now
        // list.
        post("User/updateAddress", "lat" to app.lat, "lng" to app.lng)
        val main = home()
        waitFor { main.vm.chatNowList.isNotEmpty() }
        assertEquals(b.id, main.vm.chatNowList[0]?.id)
        main.binding.chatIv.performClick()
        // After chatIv, the first of chatViews starts ChatActivity with her chat name as
        // conversationId.
        main.chatViews[0].performClick()
        var chat: Intent? = null
        waitFor { main.started()?.also { chat = it } != null }
        assertEquals(ChatActivity::class.java.name, chat!!.component!!.className)
        assertEquals(b.user_emchat_name, chat!!.getStringExtra("conversationId"))
    }

    @Test
    fun serendipityBellRingsWithSomeoneNearbyUntilSwitchedOff() {
        at(36.1, 120.4)
        someone("奇遇的她", 2, 0.3)
        signIn()
        post("User/updateAddress", "lat" to app.lat, "lng" to app.lng)
        // The bell's work needs a validated network, which Robolectric's default one lacks, and WorkManager times its
        // delay by its clock (the wall clock by default, which idleFor doesn't move): the device's network and clock.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setClock { SystemClock.elapsedRealtime() }.build()))
        val main = home()
        // Waits until home has enqueued the unique bellWork before time is moved.
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("bellWork").get().isNotEmpty() }
        // Moves the main looper by the first bell interval in minutes, or by 10 when bellTimes is
        // empty. For example, a first entry of 5 moves it 5 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(app.bellTimes.firstOrNull()?.toLong() ?: 10))
        var bell: BellDialog? = null
        waitFor(30) { main.find(BellDialog::class.java)?.also { bell = it } != null }
        // The bell dialog shows the nearby woman; 24岁 is the age that someone gives every profile.
        assertTrue(main.shows("24岁"))
        // Tapping the dialog's background starts a chat.
        bell!!.findViewById<View>(R.id.chatBgIv).performClick()
        assertEquals(ChatActivity::class.java.name, main.started()!!.component!!.className)

        main.binding.tabTwo.performClick()
        waitFor { main.squareFragment.view != null }
        main.squareFragment.binding.llSetting.performClick()
        val city = open(CityStateActivity::class.java, main.started())
        // The bell starts out on. Closing it through the confirm dialog turns app.isOpenBell off
        // and sets bell_status to 0 in Db.
        waitFor { app.isOpenBell }
        city.binding.bellView.performClick()
        city.find(CloseBellDialog::class.java)!!.findViewById<View>(R.id.submitTv).performClick()
        waitFor { !app.isOpenBell }
        assertEquals(0, synchronized(Db) { Db.users[AccountUtils.getUser()!!.id]!!["bell_status"] })
    }

    @Test
    fun accostGreetsTheNearestPeople() {
        at(22.5, 113.9)
        val b = someone("被搭讪的她", 2, 0.1)
        val me = signIn()
        chat(me)
        val main = home()
        // The main pager's page 2 holds mFragment, whose accost button greets the nearest people.
        main.binding.spMain.currentItem = 2
        waitFor { main.mFragment!!.view != null }
        main.mFragment!!.binding.accostedTv.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已发送搭讪" }
        // b, 0.1 km away, receives the greeting, a text containing 认识.
        val sent = EMClient.getInstance().chatManager().getConversation(b.user_emchat_name).lastMessage
        assertTrue((sent.body as EMTextMessageBody).message.contains("认识"))
    }

    @Test
    fun randomVideoMatchFromSelfieCheckToTheCall() {
        // She passes the selfie check and accepts video calls.
        val her = signIn()
        post("User/profile", "gender" to 2, "nickname" to "视频的她")
        chat(her)
        val main = home()
        main.mFragment!!.binding.videoMatchTv.performClick()
        // Before the selfie check, the video match button asks for it first.
        waitFor { main.shows("真人认证") }
        val video = File(app.cacheDir, "selfie.mp4").apply { writeBytes(ByteArray(128)) }
        var url = ""
        // The selfie video goes up through CosUtils, and its returned url is submitted as the
        // check's video.
        CosUtils.newInstance(main).putObjectMethod(video.path, object : OssBack { override fun onSuccess(u: String) { url = u } })
        waitFor { url.isNotEmpty() }
        main.vm.submitReal("video" to url)
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，请等待审核" }
        // The button ignores a second tap within 0.6 s of the device's clock, which waitFor doesn't move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the check submitted, the button now starts FemaleMatchActivity.
        main.mFragment!!.binding.videoMatchTv.performClick()
        var next: Intent? = null
        waitFor { main.started()?.also { next = it } != null }
        val female = open(FemaleMatchActivity::class.java, next)
        // statusTv switches her matching on; the text turns to 已开启.
        female.binding.statusTv.performClick()
        waitFor { female.binding.statusTv.text.contains("已开启") }

        // He asks for a video match, and she accepts the invitation.
        val him = signIn()
        post("User/profile", "gender" to 1, "nickname" to "匹配的他")
        // 200 beans is above the 120-bean video minimum that ChatRulesTest shows.
        Match.creditBeans(him.id, 200)
        signIn(him.mobile)
        val male = Robolectric.buildActivity(MaleMatchActivity::class.java, Intent().putExtra("type", 0)).setup()
        male.get().binding.matchIv.performClick()
        // Match now is tapped only once the notice mentioning minutes is shown.
        waitFor { male.get().findViewById<TextView>(R.id.noticeTv)?.text?.contains("分钟") == true }
        male.get().findViewById<View>(R.id.matchNowTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "匹配成功,等待对方回应" }
        // His screen is destroyed before deliverPushes logs the chat service in as admin and then
        // as her.
        male.destroy()
        deliverPushes(her)
        waitFor { female.shows("匹配的他邀请你视频通话") }
        female.findViewById<View>(R.id.allowTv).performClick()
        // Accepting makes EaseCallKit place an outgoing call to him.
        assertEquals(EaseCallKit.CallState.OUTGOING, EaseCallKit.getInstance().callState)
        assertEquals(him.user_emchat_name, EaseCallKit.getInstance().toUser)
    }
}
