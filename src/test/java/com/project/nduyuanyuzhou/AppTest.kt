package com.project.nduyuanyuzhou

import android.os.Looper
import appserver.Server
import com.blankj.utilcode.util.Utils
import com.hyphenate.chat.EMClient
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.ui.login.LoginViewModel
import com.project.nduyuanyuzhou.utils.AccountUtils
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the app as Robolectric starts it from the manifest, with the URLs it
 * names routed to the server replacement, which runs in this JVM and keeps its state for the run
 * (so each test uses accounts of its own, from [newMobile]).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun routeToServer() {
        Server.routeThisJvm(Server.start())
        startProviders()
        EMClient.getInstance().logout(false) // a new process: no chat session of an earlier test
    }

    /** Runs the main looper until [done] holds: the app's requests answer on other threads. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs a new or known account in with an SMS code through LoginViewModel, after App.init()
     *  as SplashActivity runs it, and keeps the session as the login screen does. */
    fun signIn(mobile: String = newMobile()): LoginBean.Userinfo {
        app.init()
        val vm = LoginViewModel()
        vm.getData1("mobile" to mobile, "event" to "mobilelogin")
        waitFor { vm.getData1.value is StateData.Success }
        vm.getData("mobile" to mobile, "captcha" to Server.smsCode(mobile)!!)
        waitFor { vm.getData.value is StateData.Success }
        val user = (vm.getData.value as StateData.Success).data!!.userinfo
        AccountUtils.saveUser(user)
        AccountUtils.saveToken(user.token)
        return user
    }

    companion object {
        private var mobiles = 0

        /** A phone number no other test of this run uses. */
        fun newMobile() = "139%08d".format(++mobiles)
    }
}

/** What the manifest's providers start on a device, for this test's application: WorkManager
 *  (androidx.startup) and Blankj's utilcode. Robolectric installs no content providers, and keeps
 *  the libraries' singletons across tests. */
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
    Utils.init(app)
}
