/*
 * Checks the limits behind matching. A super like, who viewed me and voice matching are each
 * refused without money, a package or beans. A woman cannot switch matching on before the selfie
 * check, and her refusal reaches the caller and clears her pending invite. Someone already judged
 * in the heart deck does not come back. Where the app's own flow would be long, setup writes the
 * server's Db and Match tables directly, holding the Db lock.
 */
package com.project.nduyuanyuzhou.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import appserver.Db
import appserver.Match
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.heart.HeartMatchActivity
import com.project.nduyuanyuzhou.ui.mine.WhoWatchMeActivity
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog
import com.project.nduyuanyuzhou.ui.mine.gold.FemaleMatchActivity
import com.project.nduyuanyuzhou.ui.mine.gold.MaleMatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The rules the home and matching jobs rest on: what is paid, what needs the selfie check, what the decks hold. */
class MatchRulesTest : HomeTest() {

    @Test
    fun paidFeaturesStayBehindTheirChecks() {
        at(28.2, 112.9)
        val me = signIn()
        // The woman buys the speed-up, so she is first in my deck, at row 0.
        speedUp(someone("没钱也想超级喜欢", 2))
        signIn(me.mobile)
        val heart = open(HeartMatchActivity::class.java)
        waitFor { heart.shows("没钱也想超级喜欢") }
        heart.binding.rcv.row(0).findViewById<View>(R.id.superLikeTv).performClick()
        heart.window.decorView.findViewById<View>(R.id.buyTv).performClick()
        // With no money, the super like is refused, her card stays, and my balance stays 0.00.
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        assertTrue(heart.shows("没钱也想超级喜欢"))
        assertEquals("0.00", synchronized(Db) { Db.users[me.id]!!["money"] })

        // Without the who-viewed-me package, a toast asks to buy it and the list stays empty.
        val who = open(WhoWatchMeActivity::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "请先开通【谁看过我】" }
        assertEquals(0, who.binding.recyclerView.adapter!!.itemCount)

        // With no beans, the voice dialog shows the 60-bean minimum, with recharge visible and
        // match now hidden.
        val male = open(MaleMatchActivity::class.java, Intent().putExtra("type", MaleMatchActivity.PAGER_TYPE_VOICE_MATCH))
        male.binding.matchIv.performClick()
        waitFor { male.find(CallDialog::class.java)?.mBinding?.noticeTv?.text?.contains("语音通话需 ≥ 60金豆") == true }
        assertEquals(View.VISIBLE, male.findViewById<View>(R.id.rechargeTv).visibility)
        assertEquals(View.GONE, male.findViewById<View>(R.id.matchNowTv).visibility)
    }

    @Test
    fun matchingNeedsTheSelfieCheckAndARefusalReachesTheCaller() {
        val her = signIn()
        // The controller is kept so her screen can be paused and resumed later, after the other
        // sign-ins.
        val femaleScreen = Robolectric.buildActivity(FemaleMatchActivity::class.java).setup()
        val female = femaleScreen.get()
        female.binding.statusTv.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请先完成真人认证" }
        assertTrue(female.binding.statusTv.text.contains("已关闭"))

        // Grants the selfie check and voice status directly in Db instead of going through the
        // upload flow.
        synchronized(Db) {
            Db.users[her.id]!!["real_auth"] = 1
            Db.users[her.id]!!["audio_status"] = 1
        }
        val him = signIn()
        // 60 beans, exactly the voice minimum shown in the first test, is enough to start a match.
        Match.creditBeans(him.id, 60)
        chat(signIn(him.mobile))
        val maleScreen = Robolectric.buildActivity(MaleMatchActivity::class.java, Intent().putExtra("type", MaleMatchActivity.PAGER_TYPE_VOICE_MATCH)).setup()
        val male = maleScreen.get()
        male.binding.matchIv.performClick()
        // Match now is tapped only when it is visible and the notice mentions minutes.
        waitFor { male.findViewById<View>(R.id.matchNowTv)?.visibility == View.VISIBLE && male.findViewById<TextView>(R.id.noticeTv).text.contains("分钟") }
        male.findViewById<View>(R.id.matchNowTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "匹配成功,等待对方回应" }

        signIn(her.mobile)
        // Her screen is paused and resumed once she is signed in again, before her pushes arrive.
        femaleScreen.pause().resume()
        deliverPushes(her)
        waitFor { female.shows("邀请你语音通话") }
        // The invitation shows only on her screen, not on his.
        assertFalse(male.shows("邀请你语音通话"))
        female.findViewById<View>(R.id.refundTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "拒绝成功~" }
        maleScreen.pause().resume()
        // His screen is paused and resumed, then his pushes are delivered, so the refusal can
        // reach him.
        deliverPushes(him)
        waitFor { male.shows("对方拒绝了您") }
        // After the refusal, she no longer appears in Match.invites.
        assertFalse(synchronized(Db) { her.id in Match.invites })
    }

    @Test
    fun decksHoldOnlyPeopleNotYetJudged() {
        at(26.1, 119.3)
        val me = signIn()
        // She is placed 0.0 km away, at the device itself.
        speedUp(someone("只出现一次", 2, 0.0))
        signIn(me.mobile)
        val heart = open(HeartMatchActivity::class.java)
        waitFor { heart.shows("只出现一次") }
        heart.binding.rcv.rowShowing("只出现一次").findViewById<View>(R.id.unlikeIv).performClick()
        // The dislike is recorded in Match.hearts under my id with value 2.
        waitFor { synchronized(Db) { Match.hearts[me.id]?.values?.contains(2) == true } }
        val again = open(HeartMatchActivity::class.java)
        // A fresh heart screen, once its adapter is set, no longer shows her.
        waitFor { again.binding.rcv.adapter != null }
        assertFalse(again.shows("只出现一次"))
    }
}
