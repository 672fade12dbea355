/*
 * Drives each account job through the real screens under Robolectric and checks the results
 * against appserver's Server and Db: first-launch terms, SMS, captcha, password and WeChat login,
 * registration, password reset and change, profile and tags, phone change, logout and deletion.
 * The top-level helpers hold the shared pattern. open builds and resumes a screen and records its
 * controller in AppTest.opened, click advances a second of main-looper time before clicking, and
 * started and startedName peek at the intent a screen launched. Most tests type into bindings,
 * click, and use waitFor to poll for a server reply such as a stored SMS code or a started screen.
 * Each test then checks both the app's saved state and the records in Db.
 */
package com.project.nduyuanyuzhou.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import appserver.Db
import appserver.Server
import com.hyphenate.chat.EMClient
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.mine.picture
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.SplashActivity
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.ui.login.ForgetPwdActivity
import com.project.nduyuanyuzhou.ui.login.LabelActivity
import com.project.nduyuanyuzhou.ui.login.RegisterActivity
import com.project.nduyuanyuzhou.ui.login.WanShanActivity
import com.project.nduyuanyuzhou.ui.login.ChangePasswordActivity
import com.project.nduyuanyuzhou.ui.login.ShapeCodeActivity
import com.project.nduyuanyuzhou.ui.message.WebActivity2
import com.project.nduyuanyuzhou.ui.mine.Cancellation2Activity
import com.project.nduyuanyuzhou.ui.mine.CancellationActivity
import com.project.nduyuanyuzhou.ui.mine.ChangePhoneActivity
import com.project.nduyuanyuzhou.ui.mine.SettingActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.JsBridge
import com.project.nduyuanyuzhou.utils.PreferenceUtils
import com.project.weimiaoqyy.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Clicks [v] as a user would: a moment after the last click (the screens drop quick repeats). */
fun click(v: View) {
    // Advancing the main looper by a second runs anything already posted, so the click lands after
    // pending work and outside a screen's repeat-click window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    v.performClick()
}

/**
 * Reified, so the activity class comes from the call site. A null intent becomes an empty Intent,
 * the controller joins AppTest.opened before setup() creates, starts and resumes it, and the
 * activity itself is returned.
 */
inline fun <reified A : Activity> open(intent: Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent ?: Intent()).also { AppTest.opened += it }.setup().get()

/** The screen [from] started last, or null. */
fun started(from: Activity): Intent? = shadowOf(from).peekNextStartedActivity()

/**
 * Null when nothing was started or when the intent names no component, as with an implicit intent.
 */
fun startedName(from: Activity) = started(from)?.component?.className

/**
 * The latest toast stays readable until ShadowToast is reset, so a check may see a toast left by
 * an earlier step.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** An account made on the server with a nickname and [password], as a finished registration leaves it. */
fun account(password: String, mobile: String = AppTest.newMobile()) = synchronized(Db) {
    // Holds the Db lock so the new user, its password and its nickname are set in one step. j3
    // expects such an account to land on MainActivity, while the fresh number in j2 lands on
    // WanShanActivity.
    Db.newUser(mobile, "test").apply { setPassword(password); this["nickname"] = "Ann" }
}

/** The login screen as Splash opens it, after App.init(). */
fun AppTest.loginScreen(): FirstLoginActivity {
    // Initializes the app before opening the login screen, as Splash does.
    app.init()
    return open()
}

/** J1-J11: each account job from the screen where the user starts it, against the server. */
class AccountJobsTest : AppTest() {

    /**
     * Opens Splash twice. The first time, each terms link must open WebActivity2 with its title
     * and a page whose text contains it, and declining must finish Splash without setting
     * isSplash. The second time, agreeing sets isSplash and starts the login screen.
     */
    @Test
    fun j1_privacyTermsOnFirstLaunch() {
        val splash = open<SplashActivity>()
        // Two seconds of looper time let Splash show its terms view before the view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val terms = splash.findViewById<TextView>(R.id.tvXy)
        val spans = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        // zip pairs the spans in order with the two expected titles and stops at the shorter list,
        // so at most two links are checked.
        for ((span, title) in spans.zip(listOf("用户协议", "隐私政策"))) {
            span.onClick(terms)
            // nextStartedActivity consumes the intent, so each pass opens the page that its own
            // span started.
            val page = open<WebActivity2>(shadowOf(splash).nextStartedActivity)
            assertEquals(title, page.binding.titleBar.tvTitle.text)
            // Fetches the loaded URL and checks the text it serves, not just the address.
            assertTrue(URL(shadowOf(page.binding.webView).lastLoadedUrl).readText().contains(title))
        }
        click(splash.findViewById(R.id.tvBty))
        assertTrue(splash.isFinishing)
        assertFalse(PreferenceUtils.getBoolean("isSplash", false))

        val again = open<SplashActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        click(again.findViewById(R.id.tvTy))
        assertTrue(PreferenceUtils.getBoolean("isSplash", false))
        assertEquals(FirstLoginActivity::class.java.name, startedName(again))
    }

    @Test
    fun j2_smsCodeLogin() {
        // Uses a number that is not yet registered. The code login must create the account, save a
        // token for it, log the chat client in and send the user on to WanShanActivity.
        val login = loginScreen()
        val mobile = newMobile()
        login.binding.tvPhone.setText(mobile)
        click(login.binding.llPwd)
        click(login.binding.tvGetCode)
        // Polls until the server has stored a code for this number, then types that real code
        // back.
        waitFor { Server.smsCode(mobile) != null }
        login.binding.etCode.setText(Server.smsCode(mobile))
        click(login.binding.tvLogin)
        waitFor { started(login) != null }
        assertEquals(WanShanActivity::class.java.name, startedName(login))
        // The saved token must map in Db.tokens to this mobile, and the chat client's current user
        // must be the account's user_emchat_name.
        assertEquals(mobile, Db.tokens[AccountUtils.getToken()]!!.mobile)
        assertEquals(Db.byMobile(mobile)!!["user_emchat_name"], EMClient.getInstance().currentUser)
    }

    @Test
    fun j2_graphicCaptchaBeforeTheCode() {
        val login = loginScreen()
        val mobile = newMobile()
        login.binding.tvPhone.setText(mobile)
        ShapeCodeActivity.launcher(login, mobile)
        val captcha = open<ShapeCodeActivity>(shadowOf(login).nextStartedActivity)
        // Hands the captcha screen's JsBridge a result payload directly. The server must then
        // issue an SMS code, while Db.signs stays empty.
        JsBridge(captcha, mobile).getData("""{"name":"img2","ticket":"t1","randstr":"r1","ret":0}""")
        waitFor { Server.smsCode(mobile) != null }
        assertTrue(Db.signs.isEmpty())
    }

    @Test
    fun j3_passwordLogin() {
        val user = account("secret1")
        val login = loginScreen()
        login.binding.tvPhone.setText(user.mobile)
        login.binding.etPwd.setText("secret1")
        click(login.binding.tvLogin)
        waitFor { started(login) != null }
        assertEquals(MainActivity::class.java.name, startedName(login))
        assertEquals(user.id, AccountUtils.getUser()!!.id)
    }

    @Test
    fun j4_weChatLogin() {
        val login = loginScreen()
        // The WeChat row is clicked only after the package permission is granted and the agreement
        // is ticked; agreementUnticked shows the toast without the tick.
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        click(login.binding.ivCheck)
        click(login.binding.wxLoginLL)
        // The WeChat app's answer to the auth request, as its SDK hands it to WXEntryActivity
        // (the WeChat app, which signs its answers, is a host program that isn't here).
        val resp = SendAuth.Resp().apply { code = "wx-${newMobile()}"; state = "loginyyz" }
        // The server must store the response code as the new token's openid, as the last check
        // shows; newMobile only makes the code unique.
        open<WXEntryActivity>(Intent(app, WXEntryActivity::class.java)).onResp(resp)
        waitFor { started(login) != null }
        assertEquals(WanShanActivity::class.java.name, startedName(login))
        assertEquals(resp.code, Db.tokens[AccountUtils.getToken()]!!.openid)
    }

    @Test
    fun j5_register() {
        // Reaches RegisterActivity through the login screen's tvZc link by opening the intent that
        // click started.
        val reg = open<RegisterActivity>(shadowOf(loginScreen().also { click(it.binding.tvZc) }).nextStartedActivity)
        val mobile = newMobile()
        with(reg.binding) {
            tvMobile.setText(mobile)
            click(tvGetCode)
            waitFor { Server.smsCode(mobile) != null }
            tvCode.setText(Server.smsCode(mobile))
            tvNickname.setText("Bea")
            tvAge.setText("24")
            // Clicking ivNv sets the gender that the check below expects to be stored as 2.
            click(ivNv)
            tvPassword.setText("secret2")
            passwordConfirm.setText("secret2")
            // Ticking the agreement is required before tvZc registers.
            click(ivCheck)
            click(tvZc)
        }
        waitFor { started(reg) != null }
        assertEquals(LabelActivity::class.java.name, startedName(reg))
        val u = Db.byMobile(mobile)!!
        // Age is stored as the typed string "24" and gender as the number 2.
        assertEquals(listOf("Bea", "24", 2), listOf(u["nickname"], u["age"], u["gender"]))
        assertTrue(u.checkPassword("secret2"))
    }

    @Test
    fun j6_resetForgottenPassword() {
        val user = account("old-pass")
        // ForgetPwdActivity is reached from the login screen's tvForget link.
        val screen = open<ForgetPwdActivity>(shadowOf(loginScreen().also { click(it.binding.tvForget) }).nextStartedActivity)
        with(screen.binding) {
            etPhone.setText(user.mobile)
            click(tvGetCode)
            waitFor { Server.smsCode(user.mobile) != null }
            etCode.setText(Server.smsCode(user.mobile))
            etPwd.setText("new-pass")
            etPwd2.setText("new-pass")
            click(tvCommit)
        }
        // The screen finishes after a successful reset; then the toast and the stored password are
        // checked.
        waitFor { screen.isFinishing }
        assertEquals("修改成功", toast())
        assertTrue(user.checkPassword("new-pass"))
    }

    @Test
    fun j7_completeProfileAndTags() {
        // Starts from a signed-in account with no profile, fills the profile in on
        // WanShanActivity, then picks two tags on LabelActivity.
        val me = signIn()
        val ws = open<WanShanActivity>()
        with(ws.binding) {
            tvNickname.setText("Cleo")
            tvAge.setText("30")
            click(ivNv)
            tvPassword.setText("secret3")
            tvAgain.setText("secret3")
            ws.back = picture("face.png").path // the picked avatar
            click(tvZc)
        }
        waitFor { started(ws) != null }
        // The avatar must have been uploaded: its stored URL has to serve exactly 7 bytes.
        assertEquals(7, URL(Db.users[me.id]!!["avatar"].toString()).readBytes().size)
        val label = open<LabelActivity>(shadowOf(ws).nextStartedActivity)
        waitFor { label.binding.rlBq.childCount > 2 }
        // Rows 0 and 2 are picked, and the stored tag_ids "101,103" checked below follow from
        // these two rows.
        click(label.binding.rlBq.getChildAt(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list lays out its rows again
        click(label.binding.rlBq.getChildAt(2))
        click(label.binding.tvCommit)
        waitFor { started(label) != null }
        assertEquals(MainActivity::class.java.name, startedName(label))
        val u = Db.users[me.id]!!
        assertEquals(listOf("Cleo", 2, "101,103"), listOf(u["nickname"], u["gender"], u["tag_ids"]))
        assertTrue(u.checkPassword("secret3"))
    }

    @Test
    fun j8_changePassword() {
        val me = signIn()
        // Opens SettingActivity and follows its tvXg click to the password screen.
        val screen = open<ChangePasswordActivity>(shadowOf(open<SettingActivity>().also { click(it.binding.tvXg) }).nextStartedActivity)
        // Keeps the code signIn left on the server, so the wait below can tell when getCode has
        // stored a new one.
        val loginCode = Server.smsCode(me.mobile)
        with(screen.binding) {
            click(getCode)
            waitFor { Server.smsCode(me.mobile) != loginCode }
            etCode2.setText(Server.smsCode(me.mobile))
            newPwd.setText("secret4")
            newPwd2.setText("secret4")
            click(tvCommit)
        }
        waitFor { screen.isFinishing }
        assertTrue(Db.users[me.id]!!.checkPassword("secret4"))
    }

    @Test
    fun j9_changeBoundPhone() {
        val me = signIn()
        // Opens SettingActivity and follows its tvPhone click to the phone-change screen.
        val screen = open<ChangePhoneActivity>(shadowOf(open<SettingActivity>().also { click(it.binding.tvPhone) }).nextStartedActivity)
        val mobile = newMobile()
        with(screen.binding) {
            etPhone.setText(mobile)
            click(getCode)
            waitFor { Server.smsCode(mobile) != null }
            etCode.setText(Server.smsCode(mobile))
            click(tvCommit)
        }
        waitFor { screen.isFinishing }
        assertEquals(mobile, Db.users[me.id]!!.mobile)
        // Both the server record and the locally saved user must carry the new number.
        assertEquals(mobile, AccountUtils.getUser()!!.mobile)
    }

    @Test
    fun j10_logout() {
        val me = signIn()
        // Logs the chat client in again as this account, so the logout has a chat session to end
        // and currentUser must become null.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(me.user_emchat_name, me.user_emchat_password, null)
        val setting = open<SettingActivity>()
        // tvCommit opens a confirmation, and its tvAdd button carries out the logout.
        click(setting.binding.tvCommit)
        click(setting.findViewById(R.id.tvAdd))
        // Waits for both the next screen and the server dropping the token, since the two may
        // arrive in either order.
        waitFor { started(setting) != null && Db.tokens[me.token] == null }
        assertEquals(FirstLoginActivity::class.java.name, startedName(setting))
        assertFalse(AccountUtils.isLogin())
        assertNull(EMClient.getInstance().currentUser)
    }

    @Test
    fun j11_deleteAccount() {
        val me = signIn()
        val setting = open<SettingActivity>()
        // Deletion takes two screens: the first needs ivImage ticked before tvNext, and the second
        // needs a fresh SMS code and a confirmation.
        click(setting.binding.tvZx)
        val first = open<CancellationActivity>(shadowOf(setting).nextStartedActivity)
        click(first.binding.ivImage)
        click(first.binding.tvNext)
        val second = open<Cancellation2Activity>(shadowOf(first).nextStartedActivity)
        val loginCode = Server.smsCode(me.mobile)
        click(second.binding.tvGetCode)
        waitFor { Server.smsCode(me.mobile) != loginCode }
        // Appending a digit makes the code wrong; the account must survive that attempt.
        second.binding.tvCode.setText(Server.smsCode(me.mobile) + "0")
        click(second.binding.tvCommit)
        click(second.findViewById(R.id.submitTv))
        waitFor { toast() == "验证码不正确" }
        assertNotNull(Db.users[me.id])
        second.binding.tvCode.setText(Server.smsCode(me.mobile))
        click(second.binding.tvCommit)
        click(second.findViewById(R.id.submitTv))
        waitFor { started(second) != null }
        assertEquals(FirstLoginActivity::class.java.name, startedName(second))
        assertNull(Db.users[me.id])
        assertNull(Db.byMobile(me.mobile))
        assertFalse(AccountUtils.isLogin())
    }
}
