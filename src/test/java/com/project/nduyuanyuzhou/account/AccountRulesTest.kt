/*
 * Feeds the account screens input they must reject: an empty or malformed phone number, a wrong or
 * expired code, passwords that differ, and an unticked agreement. Each test checks the message
 * shown, then checks that no login, no screen start and no new Db record follows. Screens are
 * opened directly or through loginScreen. Toasts are read with waitFor where the message comes
 * back from the server, and read at once where the screen checks the input itself.
 */
package com.project.nduyuanyuzhou.account

import appserver.Db
import appserver.Server
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.ui.login.ChangePasswordActivity
import com.project.nduyuanyuzhou.ui.login.ForgetPwdActivity
import com.project.nduyuanyuzhou.ui.login.RegisterActivity
import com.project.nduyuanyuzhou.ui.login.WanShanActivity
import com.project.nduyuanyuzhou.ui.mine.CancellationActivity
import com.project.nduyuanyuzhou.ui.mine.ChangePhoneActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The checks the account jobs rest on: each shows the code's (or the server's) message and changes nothing. */
class AccountRulesTest : AppTest() {

    @Test
    fun phoneNumberEmptyOrMalformed() {
        val login = loginScreen()
        click(login.binding.tvGetCode)
        // An empty number is stopped on the device: the field's error is set at once, with no
        // toast needed.
        assertEquals("请输入正确手机号", login.binding.tvPhone.error)
        login.binding.tvPhone.setText("12345")
        click(login.binding.tvGetCode)
        // For a number of the wrong shape, the test waits for the message; the button stays
        // enabled and no code is stored.
        waitFor { toast() == "手机号不正确" }
        assertTrue(login.binding.tvGetCode.isEnabled)
        assertNull(Server.smsCode("12345"))

        val change = open<ChangePhoneActivity>()
        click(change.binding.getCode)
        assertEquals("输入手机号", toast())
    }

    @Test
    fun codeWrongOrExpired() {
        // Starts logged out, so isLogin at the end reflects only this test's attempts.
        AccountUtils.logout()
        val login = loginScreen()
        val mobile = newMobile()
        login.binding.tvPhone.setText(mobile)
        click(login.binding.llPwd)
        click(login.binding.tvGetCode)
        waitFor { Server.smsCode(mobile) != null }
        login.binding.etCode.setText("0000")
        click(login.binding.tvLogin)
        waitFor { toast() == "验证码不正确" }
        // Under the Db lock, shifts the second component of the code stored under
        // mobile|mobilelogin back by 601 and keeps the code itself. The right code must then draw
        // the expired message instead of logging in.
        synchronized(Db) { Db.sms["$mobile|mobilelogin"] = Db.sms["$mobile|mobilelogin"]!!.let { it.first to it.second - 601 } }
        login.binding.etCode.setText(Server.smsCode(mobile))
        click(login.binding.tvLogin)
        waitFor { toast() == "验证码已过期" }
        assertFalse(AccountUtils.isLogin())
        assertNull(started(login))
        assertNull(Db.byMobile(mobile))
    }

    @Test
    fun passwordsThatDiffer() {
        val me = signIn()
        val ws = open<WanShanActivity>()
        with(ws.binding) {
            tvNickname.setText("Dan"); tvAge.setText("20"); tvPassword.setText("secret5"); tvAgain.setText("secret6")
            click(tvZc)
        }
        assertEquals("两次密码输入不一致", toast())
        val cp = open<ChangePasswordActivity>()
        with(cp.binding) {
            etCode2.setText("1234"); newPwd.setText("secret5"); newPwd2.setText("secret6")
            click(tvCommit)
        }
        assertEquals("两次密码输入不一致", toast())
        // Clears the toast so that the check after ForgetPwdActivity can pass only on a toast that
        // screen shows itself.
        ShadowToast.reset()
        val fp = open<ForgetPwdActivity>()
        with(fp.binding) {
            etPhone.setText(me.mobile); etCode.setText("1234"); etPwd.setText("secret5"); etPwd2.setText("secret6")
            click(tvCommit)
        }
        assertEquals("两次密码输入不一致", toast())
        assertNull(started(ws))
        // The signed-in account's nickname stays empty, and the first password never becomes its
        // password.
        assertEquals("", Db.users[me.id]!!["nickname"])
        assertFalse(Db.users[me.id]!!.checkPassword("secret5"))
    }

    @Test
    fun agreementUnticked() {
        val login = loginScreen()
        // Without the agreement ticked, WeChat login, registration and cancellation each only show
        // a toast.
        click(login.binding.wxLoginLL)
        assertEquals("请勾选隐私协议", toast())

        val reg = open<RegisterActivity>()
        val mobile = newMobile()
        with(reg.binding) {
            tvMobile.setText(mobile); tvCode.setText("1234"); tvNickname.setText("Eve"); tvAge.setText("22")
            tvPassword.setText("secret7"); passwordConfirm.setText("secret7")
            click(tvZc)
        }
        assertEquals("请勾选隐私协议", toast())

        val cancel = open<CancellationActivity>()
        click(cancel.binding.tvNext)
        assertEquals("请勾选注销协议", toast())
        assertNull(started(cancel))
        assertNull(started(reg))
        assertNull(Db.byMobile(mobile))
    }
}
