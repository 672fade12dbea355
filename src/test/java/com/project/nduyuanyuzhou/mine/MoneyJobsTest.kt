/*
 * Runs the wallet, recharge, withdrawal, history, check-in, ad-reward and package-purchase screens
 * against the in-process server, then checks the stored balances, orders, cards and logs. It
 * reuses the MineJobsTest helpers: me() signs in, screen() builds activities, tap() idles and then
 * clicks, and server { } holds the Db lock around reads and writes of state. Amounts are seeded
 * with Server.credit or book, and each screen is driven through its own buttons and dialogs. Each
 * test ends by reading server fields, which hold formatted strings such as "7.00" or "50".
 */
package com.project.nduyuanyuzhou.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import appserver.Db
import appserver.Mine
import appserver.Server
import appserver.book
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.dialog.BuyPackageDialog
import com.project.nduyuanyuzhou.ui.dialog.Xg2Dialog
import com.project.nduyuanyuzhou.ui.mine.BankAddActivity
import com.project.nduyuanyuzhou.ui.mine.BankCardActivity
import com.project.nduyuanyuzhou.ui.mine.Recharge2Activity
import com.project.nduyuanyuzhou.ui.mine.RechargeActivity
import com.project.nduyuanyuzhou.ui.mine.SignActivity
import com.project.nduyuanyuzhou.ui.mine.WalletActivity
import com.project.nduyuanyuzhou.ui.mine.WithdrawalActivity
import com.project.nduyuanyuzhou.ui.mine.WithdrawalDetailsActivity2
import com.project.nduyuanyuzhou.ui.mine.WithdrawalDetailsActivity4
import com.project.nduyuanyuzhou.ui.mine.gold.GoldLogActivity
import com.project.nduyuanyuzhou.ui.mine.gold.GoldLogChildFragment
import com.project.nduyuanyuzhou.utils.AccountUtils
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J53-J59: the money jobs, from the screen where the user starts each, against the server. */
class MoneyJobsTest : AppTest() {

    /** Lets the screens' timers run (a wait popup, a delayed request) until [done] holds. */
    private fun later(done: () -> Boolean) = waitFor(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    /**
     * Types [v] into the amount field of the open Xg2Dialog and confirms it.
     */
    private fun Xg2Dialog.enter(v: String) { findViewById<EditText>(R.id.tvNum).setText(v); tap(findViewById(R.id.tvAdd)) }

    /**
     * Needs me() first: the wait ends only when the mine tab shows the nickname "Me" that me()
     * stored.
     */
    private fun mineTab(): MainActivity = mainScreen().also { m ->
        tap(m.binding.tabFour)
        waitFor { m.mineFragment.binding.tvName.text == "Me" }
    }

    @Test
    fun j53_walletBalanceBeansAndExchange() {
        // Credits 10.00, exchanges 20 in the first dialog and 1 in the second. The 1 shows as 100
        // in the third total, the two exchanges take 3.00 (10.00 down to 7.00), and the list holds
        // two entries.
        val u = me(gender = 1)
        Server.credit(u.id, 10.0)
        val w = screen<WalletActivity>()
        waitFor { w.binding.tvPrice.text == "10.00" }
        tap(w.binding.tvTx)
        w.popup<Xg2Dialog>().enter("20")
        waitFor { w.binding.tvPrice2.text == "20" }
        tap(w.binding.tvTx2)
        w.popup<Xg2Dialog>().enter("1")
        waitFor { w.binding.tvPrice3.text == "100" && w.list.size == 2 }
        assertEquals("7.00", w.binding.tvPrice.text.toString())
    }

    @Test
    fun j54_rechargeMakesAnUnpaidOrder() {
        val u = me()
        val w = screen<WalletActivity>()
        waitFor { w.binding.tvPrice.text == "0.00" }
        tap(w.binding.tvCz)
        val r = screen<RechargeActivity>(shadowOf(w).nextStartedActivity)
        r.binding.tvPrice.setText("30")
        tap(r.binding.tvCommit)
        // Waits until an order for this user appears, then reads the single one.
        waitFor { server { Mine.orders.values.any { it["uid"] == u.id } } }
        val order = server { Mine.orders.values.single { it["uid"] == u.id } }
        // The order starts unpaid, with the amount formatted to two decimals, and the balance
        // stays 0.00 until Mine.paid runs.
        assertEquals(listOf("unpaid", "30.00", "wechat"), listOf(order["status"], order["money"], order["pay_type"]))
        assertEquals("0.00", server { u["money"] })
        Mine.paid(order["no"] as String) // the payment provider's notice, sent by the test itself
        assertEquals("30.00", server { u["money"] })
        val second = screen<Recharge2Activity>()
        tap(second.binding.titleBar.tvRight)
        // The details button opens a screen titled by its "bt" extra.
        assertEquals("充值明细", shadowOf(second).nextStartedActivity.getStringExtra("bt"))
    }

    @Test
    fun j55_withdrawGoldenBeansToAnAccount() {
        val u = me(gender = 2)
        server { u["golden_bean"] = "150" }
        val w = screen<WalletActivity>()
        // With 150 golden beans, one withdrawal takes the 100 a time shown on the screen, leaving
        // 50.
        waitFor { w.binding.tvPrice2.text == "150" }
        tap(w.binding.tvTx)
        val s = screen<WithdrawalActivity>(shadowOf(w).nextStartedActivity)
        waitFor { s.binding.withCountTv.text == "每次提现金豆数: 100" }
        tap(s.binding.tvBond)
        val asked = shadowOf(s).nextStartedActivityForResult
        // The card list's controller is kept so its lifecycle can be driven: after the add screen
        // finishes, the pause-to-resume cycle makes it reload and show the new account.
        val c = Robolectric.buildActivity(BankCardActivity::class.java, asked.intent).setup()
        val cards = c.get()
        tap(cards.findViewById<View>(R.id.llAdd))
        val add = screen<BankAddActivity>(shadowOf(cards).nextStartedActivity)
        add.binding.tvName.setText("李四")
        add.binding.etCardNum.setText("li@example.com")
        tap(add.binding.tvCommit)
        waitFor { add.isFinishing }
        c.pause().stop().restart().start().resume()
        waitFor { cards.list.size == 1 }
        cards.binding.rvList.clickItem(0)
        // Picking row 0 sets the card list's result, which goes back to the withdrawal screen's
        // pending request and fills its account label.
        shadowOf(s).receiveResult(asked.intent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        assertEquals("支付宝(li@example.com)", s.binding.tvBond.text.toString())
        tap(s.binding.tvCommit)
        waitFor { s.isFinishing }
        assertEquals("50", server { u["golden_bean"] })
    }

    @Test
    fun j56_moneyAndCoinHistories() {
        // Of three bookings, the money history lists only the two money ones, newest first, with
        // the decimals dropped ("-1.00" shows as "-1"); the coin history lists only the gold_num
        // one.
        val u = me()
        server {
            u.book("money", BigDecimal("5.00"), "充值", "充值")
            u.book("money", BigDecimal("-1.00"), "兑换100金币", "兑换金币")
            u.book("gold_num", BigDecimal(100), "余额兑换", "兑换")
        }
        val all = screen<WithdrawalDetailsActivity2>()
        waitFor { all.list.size == 2 }
        assertEquals(listOf("-1", "+5"), all.list.map { it.money })
        val coins = screen<WithdrawalDetailsActivity4>()
        waitFor { coins.list.size == 1 }
        assertEquals("+100", coins.list[0].money)
    }

    @Test
    fun j56_goldenBeanHistoryReadsGoldenBeans() {
        val u = me(gender = 2)
        server { u.book("golden_bean", BigDecimal(30), "礼物收益", "收益") }
        val w = screen<WalletActivity>()
        waitFor { w.binding.tvPrice2.text == "30" }
        tap(w.binding.tvPrice2)
        val g = screen<GoldLogActivity>(shadowOf(w).nextStartedActivity)
        // The total view is filled only after the answer arrives, so it is read once it is
        // non-empty.
        waitFor { g.findViewById<TextView>(R.id.tvPrice)?.text?.isNotEmpty() == true }
        assertEquals("30金豆", g.findViewById<TextView>(R.id.tvPrice).text.toString())
        // eleven entries: the first page holds ten and pulling up loads the eleventh
        server { repeat(10) { u.book("golden_bean", BigDecimal(1), "礼物收益", "收益") } }
        // A new GoldLogActivity is built so its first request sees all eleven entries.
        val again = screen<GoldLogActivity>()
        waitFor { again.supportFragmentManager.fragments.any { it is GoldLogChildFragment } }
        val page = again.supportFragmentManager.fragments.filterIsInstance<GoldLogChildFragment>().first()
        waitFor { page.binding.rcv.adapter!!.itemCount == 10 }
        loadMore(page.binding.refresh)
        waitFor { page.binding.rcv.adapter!!.itemCount >= 11 }
        assertEquals(11, page.binding.rcv.adapter!!.itemCount)
    }

    @Test
    fun j57_dailyCheckIn() {
        // The first check-in adds 100 coins and moves the count from 0 to 1 of 7. A second one on
        // the same day is refused through signLiveData, and the coins stay at 100.
        val u = me()
        val s = screen<SignActivity>()
        waitFor { s.binding.finishTv.text == "已完成0/7天" }
        tap(s.binding.signBtnLL)
        waitFor { s.binding.finishTv.text == "已完成1/7天" }
        assertEquals("100", server { u["gold_num"] })
        tap(s.binding.signBtnLL)
        waitFor { (s.vm.signLiveData.value as? StateData.Error)?.msg == "今日已打卡，明天再来吧" }
        assertEquals("100", server { u["gold_num"] })
    }

    @Test
    fun j58_coinsForWatchingAds() {
        val u = me()
        // The coin button runs through the screens' timers, so later() keeps advancing the looper
        // until 20 coins are stored.
        val m = mineTab()
        tap(m.mineFragment.binding.goldLL)
        later { server { u["gold_num"] } == "20" }
    }

    @Test
    fun j59_buyAFeaturePackageFromTheBalance() {
        // Row 0's package is tried with no balance and refused, so no package time is stored.
        // After 5.00 is credited the purchase leaves 2.00, so it costs 3.00, and the stored end
        // time is in the future in epoch seconds.
        val u = me()
        val m = mineTab()
        tap(m.mineFragment.binding.yfjsTv)
        val d = m.popup<BuyPackageDialog>()
        waitFor { d.mAdapter.data.size == 2 }
        d.binding!!.rcv.clickItem(0)
        tap(d.binding!!.buyTv)
        waitFor { toasted() == "余额不足，请前往「我的钱包」充值" }
        assertEquals(null, server { u["setmeal_fate_speed_up"] })
        Server.credit(u.id, 5.0)
        tap(d.binding!!.buyTv)
        waitFor { server { u["money"] } == "2.00" }
        assertTrue(server { u["setmeal_fate_speed_up"] as Int } > System.currentTimeMillis() / 1000)
    }

    /** The amounts the money screens check and the server refuses: each shows the message and moves nothing. */
    @Test
    fun moneyRules_emptyFieldsAmountsAboveTheBalanceOrBelowTheMinimum() {
        val u = me(gender = 1)
        // Opened with a "money" extra of "0.00" and an empty amount field.
        val r = screen<RechargeActivity>("money" to "0.00")
        tap(r.binding.tvCommit)
        assertEquals("充值金额不能为空", toasted())
        // The youth flag is switched on locally around the second check and reset to 0, so the
        // wallet checks below run without it.
        AccountUtils.saveYongState(1)
        r.binding.tvPrice.setText("10")
        tap(r.binding.tvCommit)
        assertEquals("青少年模式无法充值~", toasted())
        AccountUtils.saveYongState(0)

        val w = screen<WalletActivity>()
        waitFor { w.binding.tvPrice.text == "0.00" }
        tap(w.binding.tvTx)
        // With 0.00 the exchange button refuses before any dialog opens; the message states 0.1 as
        // the minimum.
        assertEquals("余额需≥0.1元方可兑换，您当前余额不足，可先充值后操作～", toasted())
        Server.credit(u.id, 1.0)
        val w2 = screen<WalletActivity>()
        waitFor { w2.binding.tvPrice.text == "1.00" }
        tap(w2.binding.tvTx)
        // With 1.00 the dialog opens, but 100 is refused by the server, hence waitFor.
        w2.popup<Xg2Dialog>().enter("100")
        waitFor { toasted() == "余额不足，请先充值" }

        val add = screen<BankAddActivity>()
        add.binding.etCardNum.setText("x@example.com")
        tap(add.binding.tvCommit)
        assertEquals("姓名不能为空", toasted())

        server { u["golden_bean"] = "50" }
        // Opened with type 1 and a money extra, and with no account chosen first.
        val beans = screen<WithdrawalActivity>(Intent().putExtra("money", "1.00").putExtra("type", 1))
        waitFor { beans.binding.tvPrice.text == "50" }
        tap(beans.binding.tvCommit)
        assertEquals("请选择银行卡", toasted())
        // A card is inserted straight into Mine.cards and its id is put on the screen, so the next
        // refusal comes from the 50 beans, below the 100 each withdrawal needs.
        beans.bank_id = "${server { Mine.id().also { Mine.cards += mutableMapOf("id" to it, "uid" to u.id, "bank_name" to "支付宝(x)") } }}"
        tap(beans.binding.tvCommit)
        waitFor { toasted() == "金豆不足，每次提现需100金豆" }
        server {
            assertEquals(listOf("1.00", "50"), listOf(u["money"], u["golden_bean"]))
            // Logs keep user_id as a string, which is why the id is formatted before the
            // comparison.
            assertTrue(Mine.orders.values.none { it["uid"] == u.id } && Mine.logs.none { it["user_id"] == "${u.id}" })
        }
    }
}
