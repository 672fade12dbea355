package com.project.nduyuanyuzhou.account

import appserver.Db
import appserver.Server
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.ui.login.LoginViewModel
import com.project.nduyuanyuzhou.ui.mine.ChangePhoneActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** LoginViewModel against the server: the beans and errors it hands the login screen, and the 401 path. */
class LoginViewModelTest : AppTest() {

    private fun LoginViewModel.userinfo() = ((getData.value ?: getData2.value) as StateData.Success<LoginBean>).data!!.userinfo

    @Test
    fun passwordAndCodeLoginGiveTheServersAccount() {
        app.init()
        val user = account("secret8")
        val byPassword = LoginViewModel()
        byPassword.getData2("mobile" to user.mobile, "password" to "secret8")
        waitFor { byPassword.getData2.value is StateData.Success }
        val byCode = signIn(user.mobile)
        for (info in listOf(byPassword.userinfo(), byCode)) {
            assertEquals(listOf(user.id, user.mobile, "Ann", user["user_emchat_name"], user["user_emchat_password"]),
                listOf(info.id, info.mobile, info.nickname, info.user_emchat_name, info.user_emchat_password))
            assertEquals(user, Db.tokens[info.token])
        }
    }

    @Test
    fun wrongCodeReachesTheStateAsTheServersMessage() {
        app.init()
        val vm = LoginViewModel()
        val mobile = newMobile()
        vm.getData1("mobile" to mobile, "event" to "mobilelogin")
        waitFor { vm.getData1.value is StateData.Success }
        vm.getData("mobile" to mobile, "captcha" to "x" + Server.smsCode(mobile))
        waitFor { vm.getData.value is StateData.Error }
        assertEquals("验证码不正确", (vm.getData.value as StateData.Error).msg)
    }

    @Test
    fun unknownTokenOpensTheLoginScreen() { org.robolectric.shadows.ShadowLog.stream = System.out
        signIn()
        AccountUtils.saveToken("not-a-token")
        val screen = open<ChangePhoneActivity>()
        screen.binding.etPhone.setText(newMobile())
        screen.binding.etCode.setText("1234")
        click(screen.binding.tvCommit)
        waitFor { started(screen) != null }
        assertEquals(FirstLoginActivity::class.java.name, startedName(screen))
    }
}
