/*
 * Checks three chat limits end to end. First, a fourth message to her is held back until he pays
 * for an unlock, and a block keeps his later message out of her conversation. Second, a late
 * opener finds a red packet already emptied. Third, a video call is refused on both sides when he
 * has no golden beans. Each test switches the acting user with be, drives real screens, and waits
 * for on-screen text or message bodies.
 */
package com.project.nduyuanyuzhou.chat

import android.content.Intent
import android.view.View
import appserver.Db
import appserver.Rooms
import appserver.Server
import com.hyphenate.chat.EMTextMessageBody
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.dialog.HbDialog2
import com.project.nduyuanyuzhou.ui.dialog.UseSuperLikeDialog
import com.project.nduyuanyuzhou.ui.message.RedDetalActivity
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The gates and error paths the chat jobs rest on: what chat gold answers, spent red packets, calls without beans. */
class ChatRulesTest : ChatTest() {

    /**
     * The text of the last message in the conversation with [with]; null when last gives nothing
     * or the body is not text.
     */
    private fun text(with: String) = (last(with)?.body as? EMTextMessageBody)?.message

    @Test
    fun hotChatProtectionAsksForAnUnlockAndABlockKeepsMessagesOnTheSendersSide() {
        val her = person("人气高的她", 2)
        val me = person("想热聊的他", 1)
        // After this credit, package 1, and the unlock, the balance must read exactly 0.00.
        Server.credit(me.id, 7.0)
        post("user/buySetmeal", "id" to 1)
        be(me)
        val (c, f) = chatWith(her.user_emchat_name)
        for (i in 1..3) {
            f.say("第${i}句")
            waitFor { text(her.user_emchat_name) == "第${i}句" }
        }
        // The fourth message is not delivered. The unlock dialog appears instead, and the
        // conversation still ends with the third message.
        f.say("第4句")
        var unlock: UseSuperLikeDialog? = null
        waitFor { c.find(UseSuperLikeDialog::class.java)?.also { unlock = it } != null }
        assertEquals("第3句", text(her.user_emchat_name))
        tap(unlock!!.findViewById(R.id.buyTv))
        waitFor { c.shows("解锁成功") }
        assertEquals("0.00", money(me))

        // She learns of the unlock only once the pending pushes are delivered and her home screen
        // shows it.
        be(her)
        val main = home()
        deliverPushes(her)
        waitFor { main.shows("热聊保护解锁") }
        // She blocks him. His next message still goes out on his side, but her conversation with
        // him must not end with it.
        post("User/add_black", "be_user_id" to me.id)

        be(me)
        val (_, f2) = chatWith(her.user_emchat_name)
        f2.say("还在吗")
        waitFor { text(her.user_emchat_name) == "还在吗" }
        be(her)
        assertNotEquals("还在吗", text(me.user_emchat_name))
    }

    @Test
    fun aRedPacketAllTakenShowsThatItIsGone() {
        val me = person("只发一个的人", 1)
        val b = person("手快的人", 2)
        val group = group(me, b)
        Server.credit(me.id, 1.0)
        // Looks up the server room id by the group's chat id, holding the Db lock.
        val room = synchronized(Db) { Rooms.rooms.values.first { it.em == group }.id }
        // One packet of amount 1 in a single share. The first opener takes it all, and the id
        // comes from the response's data.id.
        val bag = JSONObject(post("Room/red_bag", "room_id" to room, "amount" to 1, "num" to 1)).getJSONObject("data").getInt("id")
        be(b)
        open(RedDetalActivity::class.java, Intent().putExtra("bag_id", "$bag").putExtra("open", true))
        // b's balance reaching 1.00 shows the only share is gone before its sender opens it.
        waitFor { money(b) == "1.00" }
        be(me)
        val late = open(RedDetalActivity::class.java, Intent().putExtra("bag_id", "$bag").putExtra("open", true))
        waitFor { late.find(HbDialog2::class.java) != null && late.shows("手慢了，红包派完了") }
    }

    @Test
    fun callsNeedGoldenBeansOnTheMansSide() {
        val her = person("想通话的她", 2)
        val me = be(person("没金豆的他", 1))
        val (c, _) = chatWith(her.user_emchat_name)
        // With no beans, the video call tap shows the dialog with the 120-bean minimum and a
        // visible recharge button.
        c.findViewById<View>(R.id.videoCallTv).performClick()
        waitFor { c.shows("视频通话需 ≥ 120金豆") }
        assertEquals(View.VISIBLE, c.find(CallDialog::class.java)!!.findViewById<View>(R.id.rechargeTv).visibility)

        be(her)
        val (c2, _) = chatWith(me.user_emchat_name)
        c2.findViewById<View>(R.id.videoCallTv).performClick()
        // From her side the same bean check applies to him, so the call is refused because the
        // other party lacks beans.
        waitFor { c2.shows("对方金豆不足，暂时无法通话") }
    }
}
