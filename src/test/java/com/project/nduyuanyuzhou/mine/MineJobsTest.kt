/*
 * Drives the app's profile-area screens under Robolectric against an in-process server whose state
 * lives in Db, Mine and Social, and checks both what the screens show and what the server stored.
 * Top-level helpers build activities, tap views after idling the main looper, pick wheel choices,
 * reach popups attached to the content view, call list listeners directly, and seed users and
 * picture files. The money and square tests import these helpers. Each test first signs in through
 * me(), builds the screen a user would start from, and waits for server answers with waitFor. It
 * then reads server state inside server { } so that every read holds the Db lock.
 */
package com.project.nduyuanyuzhou.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import appserver.Db
import appserver.Mine
import appserver.Social
import appserver.User
import appserver.of
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.chat.section.base.WebViewActivity
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.dialog.CloseBellDialog
import com.project.nduyuanyuzhou.ui.dialog.HyDialog
import com.project.nduyuanyuzhou.ui.dialog.InputDialog
import com.project.nduyuanyuzhou.ui.dialog.KeyReplyDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.dialog.TsDialog
import com.project.nduyuanyuzhou.ui.dialog.UpdataDialog
import com.project.nduyuanyuzhou.ui.dialog.XgDialog
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.message.FriendsListActivity
import com.project.nduyuanyuzhou.ui.message.WebActivity2
import com.project.nduyuanyuzhou.ui.mine.AboutActivity
import com.project.nduyuanyuzhou.ui.mine.AddKeyReplyActivity
import com.project.nduyuanyuzhou.ui.mine.AuthenticationActivity
import com.project.nduyuanyuzhou.ui.mine.AutoReplyActivity
import com.project.nduyuanyuzhou.ui.mine.CityActivity
import com.project.nduyuanyuzhou.ui.mine.CityStateActivity
import com.project.nduyuanyuzhou.ui.mine.CjActivity
import com.project.nduyuanyuzhou.ui.mine.FollowActivity
import com.project.nduyuanyuzhou.ui.mine.GameCenterActivity
import com.project.nduyuanyuzhou.ui.mine.HmdActivity
import com.project.nduyuanyuzhou.ui.mine.KeyReplyActivity
import com.project.nduyuanyuzhou.ui.mine.MyInfo1Activity
import com.project.nduyuanyuzhou.ui.mine.OrderReplyActivity
import com.project.nduyuanyuzhou.ui.mine.PpTjActivity
import com.project.nduyuanyuzhou.ui.mine.RealNameActivity
import com.project.nduyuanyuzhou.ui.mine.SettingActivity
import com.project.nduyuanyuzhou.ui.mine.VipActivity
import com.project.nduyuanyuzhou.ui.mine.YsGlActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.GameCenterAdapter
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Clicks [v] a moment after the last click (the screens drop quick repeats). */
internal fun tap(v: View) {
    // Idling the main looper for one second first also runs any posted work that is due, such as
    // callbacks from earlier requests, before the click lands.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    v.performClick()
}

/**
 * setup() takes the activity through create, start, resume and visible, so its views and first
 * requests exist on return; each pair becomes a String extra on the starting Intent.
 */
internal inline fun <reified A : Activity> screen(vararg extras: Pair<String, String>): A =
    Robolectric.buildActivity(A::class.java, Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

/**
 * Used with intents captured from nextStartedActivity or from a result request, so the screen gets
 * exactly the extras its caller put in.
 */
internal inline fun <reified A : Activity> screen(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

/**
 * Null when no toast has been shown yet.
 */
internal fun toasted(): String? = ShadowToast.getTextOfLatestToast()

/**
 * Test reads and writes of server state go through this lock on Db, so they do not interleave with
 * other code synchronized on Db; the block's value is returned.
 */
internal fun <T> server(block: () -> T): T = synchronized(Db, block)

/**
 * Popups are looked up as direct children of this content frame, not of the whole window.
 */
internal fun Activity.content() = findViewById<ViewGroup>(android.R.id.content)

/** The popup of type [P] shown last over this screen. */
internal inline fun <reified P : View> Activity.popup(): P = content().children.filterIsInstance<P>().last()

/**
 * Unlike popup(), this answers false instead of throwing when no such view is attached.
 */
internal inline fun <reified P : View> Activity.hasPopup() = content().children.any { it is P }

/** Picks choice [index] in the picker shown over this screen and confirms it. */
internal fun Activity.pick(index: Int) {
    // Walks the view tree depth first, parent before children. The first WheelView found gets the
    // index, and the last TextView with the confirm label is tapped. Throws NoSuchElementException
    // if either is missing.
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
    all(content()).filterIsInstance<WheelView>().first().currentItem = index
    tap(all(content()).filterIsInstance<TextView>().last { it.text == "确定" })
}

/**
 * Throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
 */
internal fun RecyclerView.quick() = adapter as BaseQuickAdapter<*, *>

/** Pulls [layout] up at the end of its list, as a user does to load the next page. */
internal fun loadMore(layout: RefreshLayout) {
    // Three seconds of idling let the load-more request answer and the adapter append the next
    // page before the caller checks the list size.
    layout.autoLoadMore()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
}

/**
 * Calls the adapter's item-click listener directly with this list as the view, skipping touch
 * handling; the !! fails at once when the screen set no listener.
 */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.clickItem(position: Int) =
    (quick() as BaseQuickAdapter<Any, *>).getOnItemClickListener()!!.onItemClick(quick() as BaseQuickAdapter<Any, *>, this, position)

/** The signed-in user's account on the server, with [gender] stored as the login screen stores it. */
internal fun AppTest.me(gender: Int = 1): User {
    // Gender is saved both locally and on the server, and the nickname becomes "Me"; other tests
    // wait for that name in the mine tab to know the profile has loaded.
    val id = signIn().id
    AccountUtils.saveGender(gender)
    return server { Db.users[id]!!.apply { this["gender"] = gender; this["nickname"] = "Me" } }
}

/** Someone else with an account on the server. */
internal fun person(nickname: String, gender: Int = 2) = server {
    // Each call takes a fresh mobile number from AppTest, so one test can create several people;
    // age is stored as the string "25".
    Db.newUser(AppTest.newMobile(), "test").apply { this["nickname"] = nickname; this["gender"] = gender; this["age"] = "25" }
}

/** A small picture file, as the picker hands one over. */
internal fun AppTest.picture(name: String) = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }

/** MainActivity as the app opens it after a sign-in: the login screen has started the chat SDK
 *  (App.initSdk). */
internal fun AppTest.mainScreen(): MainActivity {
    // The chat SDK is started before MainActivity is built, in the order the app uses after a
    // sign-in.
    app.initSdk()
    return screen<MainActivity>()
}

/** J42-J52: the mine tab's jobs, each from the screen where the user starts it, against the server. */
class MineJobsTest : AppTest() {

    @Test
    fun j42_mySummary() {
        // Two of the three star counts seeded below are non-zero, and the list is expected to show
        // 2 items. The id view shows "ID:u" plus the id, while tapping it copies only "u" plus the
        // id.
        val u = me()
        server { u["money"] = "12.50"; u["star"] = mapOf("star" to 1, "moon" to 1, "sun" to 0) }
        val main = mainScreen()
        tap(main.binding.tabFour)
        val mine = main.mineFragment
        waitFor { mine.binding.tvName.text == "Me" }
        assertEquals("12.50", mine.binding.tvNum.text.toString())
        assertEquals("ID:u${u.id}", mine.binding.tvId.text.toString())
        assertEquals(2, mine.binding.rvList.adapter!!.itemCount)
        tap(mine.binding.tvId)
        assertEquals("u${u.id}", ClipboardUtils.getText().toString())
    }

    @Test
    fun j43_editMyProfile() {
        val u = me()
        val s = screen<MyInfo1Activity>()
        // Both the profile and the picker's option list must be loaded before any field changes,
        // or the picks below would land on empty wheels.
        waitFor { s.bean != null && s.list9.isNotEmpty() }
        s.binding.etNickname.setText("Bob")
        tap(s.binding.tvSg)
        // Index 35 of this wheel is expected to be saved as "175cm", as asserted below.
        s.pick(35)
        tap(s.binding.tvSex)
        s.pick(2)
        // Calls the upload path with a local file rather than going through the picker; the avatar
        // field becomes an http URL once the upload answers.
        s.scImage(picture("head.png").path, 0)
        waitFor { s.avatar.startsWith("http") }
        tap(s.binding.tvNext)
        waitFor { s.isFinishing }
        server {
            assertEquals("Bob", u["nickname"])
            assertEquals("175cm", u["height"])
            assertEquals(1, u["gender"])
            assertEquals(s.avatar, u["avatar"])
        }
        // The uploaded file is read back over HTTP, and its size must match the seven bytes
        // picture() wrote.
        assertEquals(7, URL(s.avatar).readBytes().size)
    }

    @Test
    fun j44_someonesHomepage() {
        val u = me()
        val ann = person("Ann")
        // With is_real set to 1 the profile carries the tag asserted just below.
        server { ann["is_real"] = 1 }
        // the server answers once the screen is laid out, as over a phone's network: the pages
        // the profile fills are made by then
        val s = server { screen<MyHomeActivity>("ids" to "${ann.id}", "ids2" to "0") }
        waitFor { s.binding.tvName.text == "Ann" }
        assertTrue(s.list2.any { it.name == "真人认证" })
        // There is one tag view per entry of list2, so the adapter and the data stay in step.
        assertEquals(s.list2.size, s.binding.rvBq.childCount)
        tap(s.binding.tvGz)
        // The button text flips only after the server confirms, and the follow must then exist in
        // Social.
        waitFor { s.binding.tvGz.text == "取关" }
        assertTrue(server { Social.follows(u.id, ann.id) })
        // The flags behind the tags change before the remark edit, so the reload after the remark
        // has to show the new tag set.
        server { ann["is_real"] = 0; ann["is_certificate"] = 1 }
        tap(s.binding.tvXg)
        s.popup<XgDialog>().apply { findViewById<EditText>(R.id.tvNum).setText("Annie"); tap(findViewById(R.id.tvAdd)) }
        waitFor { toasted() == "修改成功" }
        // Remarks are keyed by the (viewer, viewed) pair.
        assertEquals("Annie", server { Mine.remarks[u.id to ann.id] })
        // the profile loads again and its tag list shows the new tags
        waitFor { s.list2.any { it.name == "实名认证" } }
        assertEquals(s.list2.map { it.name }, s.binding.rvBq.children.map { it.findViewById<TextView>(R.id.tvBq).text.toString() }.toList())
        tap(s.binding.tvLh)
        waitFor { toasted() == "拉黑成功" }
        // Blocking also drops the follow made earlier.
        assertTrue(server { Social.blacks[u.id]!!.contains(ann.id) && !Social.follows(u.id, ann.id) })
        tap(s.binding.tvTs)
        // The report screen is only captured as an Intent and not built; the id travels as a
        // string extra.
        val report = shadowOf(s).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals("${ann.id}", report.getStringExtra("to_user_id"))
        // no profile to load (no such chat name): the remark can still be edited
        val none = screen<MyHomeActivity>("ids" to "0", "ids2" to "nobody")
        tap(none.binding.tvXg)
        assertTrue(none.hasPopup<XgDialog>())
    }

    @Test
    fun friendsFollowsAndFansPageUnderTheirTabs() {
        // Twenty-five pals follow and are followed back, Idol is only followed, and Fan only
        // follows. At twenty rows a page each list first shows 20. After pulling up, friends
        // should reach 25 (the pals), follows 26 (pals plus Idol) and fans 26 (pals plus Fan).
        val u = me()
        val idol = person("Idol")
        val fan = person("Fan")
        val pals = (1..25).map { person("Pal$it") }
        server {
            Social.follows.of(u.id).add(idol.id)
            Social.follows.of(fan.id).add(u.id)
            pals.forEach { Social.follows.of(u.id).add(it.id); Social.follows.of(it.id).add(u.id) }
        }
        val s = screen<FollowActivity>()
        // The three pages are registered under the tags f0, f1 and f2, in that order.
        assertEquals(listOf(s.fm, s.fm2, s.fm3), (0..2).map { s.supportFragmentManager.findFragmentByTag("f$it") })
        waitFor { s.fm.list.size == 20 && s.fm2.list.size == 20 && s.fm3.list.size == 20 }
        listOf(s.fm.binding.refreshLayout, s.fm2.binding.refreshLayout, s.fm3.binding.refreshLayout).forEach { loadMore(it) }
        waitFor { s.fm.list.size >= 25 && s.fm2.list.size >= 26 && s.fm3.list.size >= 26 }
        // Exact counts after the >= waits show that no row was loaded twice.
        assertEquals(listOf(25, 26, 26), listOf(s.fm.list, s.fm2.list, s.fm3.list).map { it.size })
        // Only mutual follows count as friends, so Idol and Fan stay out of the first list.
        assertTrue(s.fm.list.all { it.nickname.startsWith("Pal") })
        assertTrue(s.fm2.list.any { it.nickname == "Idol" } && s.fm3.list.any { it.nickname == "Fan" })
        // FriendsListActivity pages the same mutual follows, twenty at a time.
        val friends = screen<FriendsListActivity>()
        waitFor { friends.list.size == 20 }
        loadMore(friends.binding.refreshLayout)
        waitFor { friends.list.size >= 25 }
        assertEquals(25, friends.list.size)
    }

    @Test
    fun j45_statusCityNoticesMuteAndHotChat() {
        // Opens with status "1" and a city as extras, as its caller would.
        val u = me(gender = 2)
        val s = screen<CityStateActivity>("online_status" to "1", "city" to "北京")
        waitFor { s.vm.hotChatValues.isNotEmpty() && s.binding.shieldValueTv.text == "0" }
        tap(s.binding.hotChatLL)
        // Wheel index 2 is expected to store "30" as the hot chat value.
        s.pick(2)
        waitFor { server { u["hot_chat_value"] } == "30" }
        val muted = server { u["is_mute"] }
        tap(s.binding.switchItem)
        // Compares with the value read before the tap rather than a fixed one, so the check holds
        // whichever way the switch started.
        waitFor { server { u["is_mute"] } != muted }
        tap(s.binding.superLikeView)
        // Without a package, the super-like switch shows the purchase popup instead of turning on.
        waitFor { s.hasPopup<com.project.nduyuanyuzhou.ui.dialog.BuyPackageDialog>() }
        // The package end is in epoch seconds, one hour (3600 s) from now, so the second tap finds
        // an active package and sets not_disturb.
        server { u["setmeal_mute"] = (System.currentTimeMillis() / 1000).toInt() + 3600 }
        tap(s.binding.superLikeView)
        waitFor { server { u["not_disturb"] } == 1 }

        tap(s.binding.llCity)
        // The city screen is started for a result. The test builds it from the captured intent and
        // hands its result back to the status screen with receiveResult.
        val asked = shadowOf(s).nextStartedActivityForResult
        val cities = screen<CityActivity>(asked.intent)
        waitFor { cities.list2.any { it.name == "上海" } }
        cities.binding.rvList.clickItem(cities.list2.indexOfFirst { it.name == "上海" })
        shadowOf(s).receiveResult(asked.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertEquals("上海", s.binding.tvCs.text.toString())
        // After this row is tapped, the saved online_status is expected to be "2", where the
        // screen opened with "1".
        tap(s.binding.llYs)
        tap(s.binding.titleBar.tvRight)
        waitFor { s.isFinishing }
        // City and status reach the server only through the title bar's right button, which also
        // closes the screen.
        server { assertEquals("上海", u["city"]); assertEquals("2", u["online_status"]) }
    }

    @Test
    fun j46_privacySettings() {
        val u = me()
        // This password is the one typed into the password popup when youth mode is switched on.
        server { u.setPassword("secret1") }
        // match_state 1 lets Ann be the match shown in the popup.
        val ann = person("Ann").also { server { it["match_state"] = 1 } }
        val s = screen<YsGlActivity>()
        waitFor { s.vm.getData.value is com.dorromex.libs.state.StateData.Success }
        tap(s.binding.ivGxh)
        waitFor { server { u["recommend_state"] } == "1" }
        tap(s.binding.ivGxh3)
        // Switching youth mode on goes through two popups: a confirm, then the password box, which
        // is sent with the IME done action.
        tap(s.popup<CloseBellDialog>().findViewById(R.id.submitTv))
        s.popup<PlDialog>().findViewById<EditText>(R.id.tvFs).apply { setText("secret1"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        waitFor { server { u["young_state"] } == 1 }

        // The match popup must name Ann, and the history screen must then list exactly one match,
        // pointing at her.
        tap(s.binding.tvCommit2)
        waitFor { s.hasPopup<HyDialog>() }
        assertEquals("Ann", s.popup<HyDialog>().findViewById<TextView>(R.id.tvName).text)
        val history = screen<CjActivity>()
        waitFor { history.list.size == 1 }
        assertEquals(ann.id, history.list[0].to_user_id)

        // The block is added directly on the server so the blacklist screen has one row to remove.
        server { Social.blacks.of(u.id) += ann.id }
        val blacks = screen<HmdActivity>()
        waitFor { blacks.list!!.size == 1 }
        @Suppress("UNCHECKED_CAST") val a = blacks.binding.recyclerView.quick() as BaseQuickAdapter<Any, *>
        // Calls row 0's child-click listener, passing the list itself as the view.
        a.getOnItemChildClickListener()!!.onItemChildClick(a, blacks.binding.recyclerView, 0)
        waitFor { server { Social.blacks[u.id]!!.isEmpty() } }

        val cond = screen<PpTjActivity>()
        waitFor { cond.vm.getLogistics2.value is com.dorromex.libs.state.StateData.Success }
        tap(cond.binding.tvNv)
        cond.binding.minAge.setText("20")
        cond.binding.maxAge.setText("30")
        tap(cond.binding.tvCommit)
        waitFor { cond.isFinishing }
        // Conditions are stored per user: the ages keep the typed strings, while gender is the Int
        // 2 after tvNv was tapped.
        assertEquals(listOf(2, "20", "30"), server { Mine.conditions[u.id]!!.let { listOf(it["gender"], it["min_age"], it["max_age"]) } })
    }

    @Test
    fun j47_realPersonVerification() {
        val u = me()
        val s = screen<AuthenticationActivity>()
        // Waits for the screen's first status answer, which the test expects to be -1 for a user
        // with no request.
        waitFor { s.state1 == -1 }
        // Both upload methods are called with local files; the fields hold http URLs once the
        // uploads answer.
        s.upload2ossImageList(picture("front.png").path)
        s.upload2ossImageList2(picture("back.png").path)
        waitFor { s.front.startsWith("http") && s.back.startsWith("http") }
        tap(s.binding.tvCommit)
        waitFor { toasted() == "提交成功" }
        // A new request is stored with status 0, and a reopened screen must show the pending label
        // on its submit button.
        assertEquals(0, server { Mine.reals[u.id]!!["status"] })
        val again = screen<AuthenticationActivity>()
        waitFor { again.binding.tvCommit.text == "审核中" }
    }

    @Test
    fun j48_realNameVerification() {
        val u = me()
        val s = screen<RealNameActivity>()
        // Fields are filled only after the screen's data request has succeeded.
        waitFor { s.vm.getData2.value is com.dorromex.libs.state.StateData.Success }
        // Only local paths are set here, so the screen has to upload them while submitting; that
        // is why the stored front below must be an http URL.
        s.front = picture("id1.png").path
        s.back = picture("id2.png").path
        s.binding.etNickname.setText("张三")
        // The rules test below uses a number that differs only in the last character, and that
        // flow refuses it.
        s.binding.etId.setText("11010519491231002X")
        tap(s.binding.tvCommit)
        waitFor { s.isFinishing }
        server {
            assertEquals(1, u["is_certificate"])
            assertEquals("张三", u["truename"])
            assertTrue(Mine.certs[u.id]!!["front"].toString().startsWith("http"))
        }
    }

    @Test
    fun j49_memberLevel() {
        val u = me()
        server { u["score"] = 35 }
        val s = screen<VipActivity>()
        // A score of 35 must show level 2 with 25 experience missing, so the next level is
        // expected at 60 (35 + 25).
        waitFor { s.binding.tvDj.text == "目前等级2级" }
        assertEquals("距下一等级还缺 25 经验", s.binding.tvHy.text.toString())
        assertEquals("(0/20)", s.binding.tvDesc.text.toString())
    }

    @Test
    fun j50_autoReply() {
        val u = me()
        val order = screen<OrderReplyActivity>()
        // The add screen is built from the intent the right button started, so it keeps the
        // caller's type extra.
        tap(order.binding.titleBar.tvRight)
        val add = screen<AddKeyReplyActivity>(shadowOf(order).nextStartedActivity)
        add.binding.numberEt.setText("1")
        add.binding.contentEt.setText("你好呀")
        tap(add.binding.titleBar.tvRight)
        waitFor { add.isFinishing }
        // Saving an order reply sets is_reply to "1".
        assertEquals("1", server { u["is_reply"] })

        val keys = screen<KeyReplyActivity>()
        tap(keys.binding.titleBar.tvRight)
        val addKey = screen<AddKeyReplyActivity>(shadowOf(keys).nextStartedActivity)
        // The keyword goes on the TextView directly; the reply text comes from the InputDialog
        // that addTv opens.
        addKey.binding.keyTv.text = "价格"
        tap(addKey.binding.addTv)
        addKey.popup<InputDialog>().apply { findViewById<EditText>(R.id.inputEt).setText("私聊问我"); tap(findViewById(R.id.confirmTv)) }
        tap(addKey.binding.titleBar.tvRight)
        waitFor { addKey.isFinishing }

        val auto = screen<AutoReplyActivity>()
        // Waits until row 0 is the checked one, which matches is_reply "1" from the first part.
        waitFor { (auto.binding.rcv.quick().data[0] as com.project.nduyuanyuzhou.bean.AutoReplyData).isCheck == 1 }
        // Row 1 needs a confirm in KeyReplyDialog and switches is_reply to "2"; row 2 switches it
        // to "0" without a popup.
        auto.binding.rcv.clickItem(1)
        tap(auto.popup<KeyReplyDialog>().findViewById(R.id.selectTv))
        waitFor { server { u["is_reply"] } == "2" }
        auto.binding.rcv.clickItem(2)
        waitFor { server { u["is_reply"] } == "0" }
        // Only the single keyword saved above belongs to this user.
        assertEquals(listOf("价格"), server { Mine.keyReplies.filter { it["user_id"] == u.id }.map { it["keyword"] } })
    }

    @Test
    fun j51_settingsDocumentsAboutCacheAndUpdate() {
        me()
        val s = screen<SettingActivity>()
        tap(s.binding.tvZx2)
        val doc = shadowOf(s).nextStartedActivity
        assertEquals(WebActivity2::class.java.name, doc.component!!.className)
        // The document behind the url extra is fetched to check that it is the privacy text.
        assertTrue(URL(doc.getStringExtra("url")).readText().contains("隐私政策"))
        tap(s.binding.tvAbout)
        assertEquals(AboutActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        // The file in the cache directory must be gone right after the confirm tap, with no wait.
        File(s.cacheDir, "old.tmp").writeText("x")
        tap(s.binding.tvQl)
        tap(s.popup<TsDialog>().findViewById(R.id.tvAdd))
        assertTrue(!File(s.cacheDir, "old.tmp").exists())
        // Each release case appends one entry to Mine.releases, expects the update popup, and then
        // removes the entry at index 1.
        server { Mine.releases += mutableMapOf("id" to 2, "newversion" to "1.0.1", "content" to "修复", "downloadurl" to "https://app.example/d.apk", "packagesize" to "31M", "type" to 1) }
        tap(s.binding.tvAbout2)
        waitFor { s.hasPopup<UpdataDialog>() }
        // Taps the popup view itself before the next release is queued.
        tap(s.popup<UpdataDialog>())
        server { Mine.releases.removeAt(1) }
        server { Mine.releases += mutableMapOf("id" to 2, "newversion" to "99.0", "content" to "新功能", "downloadurl" to "https://app.example/d.apk", "packagesize" to "31M", "type" to 1) }
        tap(s.binding.tvAbout2)
        waitFor { s.hasPopup<UpdataDialog>() }
        server { Mine.releases.removeAt(1) }
    }

    @Test
    fun j52_gameCentre() {
        val u = me()
        val s = screen<GameCenterActivity>()
        // Mine.games is read here outside the server lock.
        waitFor { s.binding.rcv.adapter!!.itemCount == Mine.games.size }
        s.binding.rcv.smoothScrollToPosition(1) // a swipe to the second game
        // Two seconds of idling let the scroll settle, so the start button acts on item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(s.binding.startIv)
        val game = shadowOf(s).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, game.component!!.className)
        // The started web screen must carry item 1's url.
        assertEquals((s.binding.rcv.adapter as GameCenterAdapter).data[1].url, game.getStringExtra("url"))

        // With young_state set on the server, the main screen loads youth mode for this user.
        server { u["young_state"] = 1 }
        val main = mainScreen()
        tap(main.binding.tabFour)
        waitFor { main.mineFragment.binding.tvName.text == "Me" }
        tap(main.mineFragment.binding.gameCenterLL)
        assertEquals("青少年模式不允许进入~", toasted())
        // generateSequence drains every started intent until null, so no GameCenterActivity start
        // can hide anywhere in the queue.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component!!.className == GameCenterActivity::class.java.name })
        // The youth flag is kept locally, so it is reset here and does not stay on afterwards.
        AccountUtils.saveYongState(0)
    }

    /** The checks the mine screens make before sending and the server's refusals: each shows the message and changes nothing. */
    @Test
    fun mineRules_emptyFieldsAndWrongValues() {
        val u = me()
        val s = screen<RealNameActivity>()
        waitFor { s.vm.getData2.value is com.dorromex.libs.state.StateData.Success }
        // The first two refusals come from the screen's own checks and are asserted right after
        // the tap; the bad ID number needs waitFor because that refusal arrives later.
        tap(s.binding.tvCommit)
        assertEquals("身份证正面不能为空", toasted())
        s.front = picture("r1.png").path
        s.back = picture("r2.png").path
        tap(s.binding.tvCommit)
        assertEquals("输入姓名", toasted())
        s.binding.etNickname.setText("张三")
        s.binding.etId.setText("110105194912310021")
        tap(s.binding.tvCommit)
        waitFor { toasted() == "身份证号码不正确" }

        // Type 0 opens the order-reply form, as in j50.
        val add = screen<AddKeyReplyActivity>(Intent().putExtra("type", 0))
        add.binding.numberEt.setText("1")
        tap(add.binding.titleBar.tvRight)
        assertEquals("请输入回复内容！", toasted())
        server {
            // Nothing from the refused attempts reached the server: no certificate and no order
            // reply.
            assertTrue(u["is_certificate"] != 1 && Mine.certs[u.id] == null)
            assertTrue(Mine.orderReplies.none { it["user_id"] == u.id })
        }
    }
}
