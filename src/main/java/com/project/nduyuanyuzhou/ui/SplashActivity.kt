/*
 * Shows the splash layout for two seconds and then routes the user. If the "isSplash" preference
 * is already true, it initialises the app and opens the main screen or the login screen depending
 * on login state. Otherwise it shows a TisDialog: choice 0 finishes the activity, and choice 1
 * stores the flag, initialises the app and opens login. The delayed runnable is posted on a
 * handler that is cleared in onDestroy, so leaving within the two seconds cancels routing.
 */
package com.project.nduyuanyuzhou.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.dialog.TisDialog
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.PreferenceUtils

class SplashActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "SplashActivity"
    }

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Queued work tagged "UpdateConversationInfo" is cancelled before the splash screen does
        // anything else.
        WorkManager.getInstance(this).cancelAllWorkByTag("UpdateConversationInfo")

        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.white)
        }.init()

        handler.postDelayed(Runnable {
            // This status is set first inside the runnable, so every routing path sees it.
            AppStatusManager.getInstance().setAppStatus(1)

            if (PreferenceUtils.getBoolean("isSplash", false)) {
                App.getInstance().init()
                if (AccountUtils.isLogin()) {
                    startMain()
                } else{
                    startLogin()
                }
            } else{
                XPopup.Builder(this).asCustom(TisDialog(this) { position ->
                    when (position) {
                        0 -> {
                            finish()
                        }
                        1 -> {
                            // The flag is stored before initialising, so later launches skip the
                            // dialog and take the first branch.
                            PreferenceUtils.putBoolean("isSplash", true)
                            App.getInstance().init()
                            startLogin()
                        }
                    }
                }).show()
            }

        }, 2000)

    }

    fun startLogin() {
        val m1 = App.getInstance();
        // The !! throws if App.getInstance() returns null. On the route through this activity,
        // only the login path calls initSdk; startMain does not.
        m1!!.initSdk()

        val intent = Intent(this, FirstLoginActivity::class.java)
        // Extras from the intent that launched the splash screen are forwarded to the login
        // screen.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Removing every pending callback stops the two-second runnable from starting another
        // activity after this one is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
