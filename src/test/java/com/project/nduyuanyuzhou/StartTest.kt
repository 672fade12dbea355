/*
 * Signs a new account in, sets the isSplash preference, opens SplashActivity and follows the
 * activity it starts to MainActivity. It then clicks each of the four tabs, from the last to the
 * first, and checks that the pager shows that tab's page and that the page's fragment has a view.
 */
package com.project.nduyuanyuzhou

import android.os.Looper
import com.project.nduyuanyuzhou.account.click
import com.project.nduyuanyuzhou.account.open
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.SplashActivity
import com.project.nduyuanyuzhou.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start with a signed-in user (the first run's consent is AccountJobsTest.j1). */
class StartTest : AppTest() {

    @Test
    fun signedInStartShowsMainActivityAndEachOfItsFourTabs() {
        signIn()
        PreferenceUtils.putBoolean("isSplash", true)
        val splash = open<SplashActivity>()
        // Two seconds of main-looper time let the splash start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = open<MainActivity>(shadowOf(splash).nextStartedActivity)
        val tabs = with(main.binding) { listOf(tabOne, tabTwo, tabThree, tabFour) }
        // Fragments listed in tab order, so pages[i] belongs to tabs[i].
        val pages = listOf(main.homeFragment, main.squareFragment, main.mFragment!!, main.mineFragment)
        for (i in tabs.indices.reversed()) {
            click(tabs[i])
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(i, main.binding.spMain.currentItem)
            // A non-null view means the fragment was created and laid out by the pager.
            assertNotNull(pages[i].view)
        }
    }
}
