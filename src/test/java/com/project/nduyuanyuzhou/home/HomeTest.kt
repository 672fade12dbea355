package com.project.nduyuanyuzhou.home

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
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

/** What the home and matching tests share: users placed around the device, the chat service, views on screen. */
abstract class HomeTest : AppTest() {

    /** Posts as the signed-in user, through the app's HTTP stack (setup of other users' data). */
    fun post(path: String, vararg p: Pair<String, Any>) = runBlocking { RxHttp.postForm(path).addAll(p.toMap()).toStr().await() }

    /** Where this test's users are: the device's position (as the location fix sets App's). Each test has its own place. */
    fun at(lat: Double, lng: Double) {
        app.lat = "$lat"
        app.lng = "$lng"
    }

    /** Someone who signed up, filled the profile and was located [km] away (about) from the device. */
    fun someone(nick: String, gender: Int, km: Double = 1.0): LoginBean.Userinfo {
        val u = signIn()
        post("User/profile", "nickname" to nick, "gender" to gender, "age" to 24)
        post("User/updateAddress", "lat" to app.lat.toDouble() + km / 111, "lng" to app.lng)
        return u
    }

    /** Signs [u] in to the chat service, as the login screen does. */
    fun chat(name: String, password: String) {
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(name, password, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, msg: String?) = error(msg ?: "")
        })
    }

    fun chat(u: LoginBean.Userinfo) = chat(u.user_emchat_name, u.user_emchat_password)

    /** Hands the server's command messages to the chat service (what Easemob's REST API does), then [to] receives them. */
    fun deliverPushes(to: LoginBean.Userinfo) {
        val cmds = synchronized(Db) { Match.pushes.toList().also { Match.pushes.clear() } }
        chat("admin", "admin")
        cmds.forEach { (who, action) ->
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createSendMessage(EMMessage.Type.CMD).apply { this.to = who; body = EMCmdMessageBody(action) })
        }
        chat(to)
        waitFor { true }
    }

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.shows(text: String) = texts(window.decorView).any { text in it }

    fun <T : View> Activity.find(cls: Class<T>): T? {
        fun walk(v: View): T? = if (cls.isInstance(v)) cls.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(window.decorView)
    }

    fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).setup().get()

    fun RecyclerView.row(i: Int): View {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return layoutManager!!.findViewByPosition(i)!!
    }

    /** The laid-out row that shows [text]. */
    fun RecyclerView.rowShowing(text: String): View =
        (0 until adapter!!.itemCount).mapNotNull { runCatching { row(it) }.getOrNull() }.first { r -> texts(r).any { text in it } }

    /** The signed-in person buys a day of fate speed-up (with the test's own credit), which puts
     *  them first in others' decks, before the people of other tests who bought it. */
    fun speedUp(u: LoginBean.Userinfo) {
        Server.credit(u.id, 3.0)
        post("user/buySetmeal", "id" to 3)
    }

    /** The home screen, after the chat SDK's start that the splash screen runs before the login screen. */
    fun home(): MainActivity = app.initSdk().let { open(MainActivity::class.java) }
}
