// Part of the stand-in for the app's server (see Server.kt): its in-memory state, and the account
// endpoints (SMS codes, logins, registration, passwords, profile, tags, documents).
package appserver

import java.security.MessageDigest
import java.security.SecureRandom

private const val INTS = "active_num active_time balance is_follow is_house is_car is_marriage school_type car is_real " +
    "is_certificate createtime gender group_id house is_nonmarital_cohabitation jointime level loginfailure logintime " +
    "maxsuccessions prevtime score successions updatetime comment_count expires_in expiretime friend_state young_state " +
    "match_state like_count is_service reward_count"
private const val NUMS = "age height weight gold_num gold_rate gold_reward withdraw_money friend_count unfreeze_day " +
    "ad_reward_money fans_count follow_count group_count difference_experience today_golden_bean reward_money " +
    "freeze_money golden_bean golden_bean_rate recommend_state user_lat user_lng"
private const val STRS = "animal annual_income avatar bio bio_img birthday bride_price is_income car_certificate children " +
    "city codenum constellation country cover divorce_certificate email emotion emotion_image except except_image family " +
    "family_book family_image friend_talk friend_talk_img house_certificate joinip loginip love_see love_see_img marriage " +
    "max_bridge_price min_bridge_price native_place nature nickname user_nickname now_place occupation phone province " +
    "question school school_certificate school_record tag_ids truename url username work_unit worth_see worth_see_img " +
    "reward_desc ad_desc mobile"

/** What User/profile may change (the fields the profile screens send). */
private val EDITABLE = ("avatar nickname cover phone native_place now_place country animal height weight age birthday " +
    "gender annual_income constellation truename marriage divorce_certificate school_record school house work_unit " +
    "occupation house_certificate car_certificate car children school_certificate family_book is_nonmarital_cohabitation " +
    "bio bio_img emotion emotion_image except except_image family family_image love_see love_see_img friend_talk " +
    "friend_talk_img worth_see worth_see_img nature question city online_status province is_house is_car is_marriage " +
    "is_income bride_price min_bridge_price max_bridge_price email user_nickname").split(' ').toSet()

/** The first tag's id (tag ids count on from it). */
private const val TAG0 = 101
private val random = SecureRandom()
private fun now() = (System.currentTimeMillis() / 1000).toInt()
private fun hex(n: Int) = ByteArray(n).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

/** A user: [f] holds the fields by the names the app's beans read (LoginBean.Userinfo, MyBean,
 *  MineBean); the password and WeChat id stay out of it. */
class User(val id: Int, mobile: String, ip: String) {
    val f = LinkedHashMap<String, Any?>()
    private var salt = hex(8)
    private var hash = ""
    var openid = ""

    init {
        INTS.split(' ').forEach { f[it] = 0 }
        NUMS.split(' ').forEach { f[it] = "0" }
        STRS.split(' ').forEach { f[it] = "" }
        f += mapOf("id" to id, "user_id" to id, "mobile" to mobile, "username" to "u$id", "money" to "0.00",
            "status" to "normal", "online_status" to "1", "joinip" to ip, "jointime" to now(), "createtime" to now(),
            "user_emchat_name" to "yy$id", "user_emchat_password" to hex(8),
            "star" to mapOf("moon" to 0, "star" to 0, "sun" to 0),
            "verification" to mapOf("email" to 0, "mobile" to if (mobile.isEmpty()) 0 else 1))
    }

    operator fun get(k: String) = f[k]
    operator fun set(k: String, v: Any?) { f[k] = v }
    val mobile get() = f["mobile"] as String

    fun setPassword(pw: String) { salt = hex(8); hash = digest(pw) }
    fun checkPassword(pw: String) = hash.isNotEmpty() && hash == digest(pw)
    private fun digest(pw: String) = MessageDigest.getInstance("SHA-256").digest("$salt$pw".toByteArray()).joinToString("") { "%02x".format(it) }

    /** Every field, and [token] when the caller is this user. */
    fun view(token: String = "") = LinkedHashMap(f).also { it["token"] = token }
}

/**
 * All accounts, tokens, codes, signs and files live only in these maps in this process's memory,
 * so a restart begins again with no users at all, where a real app server would keep its accounts
 * in storage.
 */
object Db {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, User>()
    /** SMS codes (code, second sent) by "mobile|event"; [lastSms] by mobile, as the gateway delivered them. */
    val sms = HashMap<String, Pair<String, Int>>()
    val lastSms = HashMap<String, String>()
    /** The sign a passed graphic captcha gave each mobile, for its next Sms/send (postSign). */
    val signs = HashMap<String, String>()
    val blobs = HashMap<String, Pair<String, ByteArray>>()
    val tags = listOf("旅行", "美食", "电影", "音乐", "运动", "摄影", "读书", "游戏", "宠物", "健身", "动漫", "追剧")
    private var nextId = 10001

    fun newUser(mobile: String, ip: String) = User(nextId++, mobile, ip).also { users[it.id] = it }
    fun byMobile(mobile: String) = users.values.firstOrNull { mobile.isNotEmpty() && it.mobile == mobile }
}

private val docs = mapOf(
    1 to ("用户协议" to "欢迎使用本应用。注册或使用即表示您同意遵守本协议与社区规范。"),
    2 to ("隐私政策" to "我们仅在提供服务所必需的范围内收集和使用您的个人信息，并依法保护。"),
    3 to ("关于我们" to "一款交友聊天应用。"),
    4 to ("注销协议" to "账号注销后，您的资料、动态与余额将被清除且无法恢复。"),
    31 to ("个人信息第三方共享清单" to "即时通讯、推送、支付与地图服务商，仅为实现对应功能。"),
    32 to ("个人信息收集与使用清单" to "手机号：登录与安全验证；位置：附近的人；相册与相机：头像与动态。"))

private fun checkMobile(mobile: String) {
    if (mobile.isEmpty()) fail("手机号不能为空")
    if (!Regex("1\\d{10}").matches(mobile)) fail("手机号不正确")
}

/** Checks the code sent to [mobile] for [event] (the last one sent, for 10 minutes); a right code is used up. */
private fun checkCode(mobile: String, event: String, code: String) {
    if (code.isEmpty()) fail("验证码不能为空")
    val (sent, at) = Db.sms["$mobile|$event"] ?: fail("验证码不正确")
    if (sent != code) fail("验证码不正确")
    Db.sms.remove("$mobile|$event")
    if (now() - at > 600) fail("验证码已过期")
}

private fun Call.login(u: User, msg: String = "登录成功"): Ok {
    if (u["status"] != "normal") fail("账号已被锁定")
    val token = hex(16)
    Db.tokens[token] = u
    u["prevtime"] = u["logintime"]
    u["logintime"] = now()
    u["loginip"] = ip
    return Ok(msg, mapOf("userinfo" to u.view(token)))
}

/** The new password in parameter [key], checked. */
private fun Call.password(key: String): String {
    val pw = p(key)
    if (pw.length !in 6..30) fail(if (pw.isEmpty()) "密码不能为空" else "密码长度必须在6-30位之间")
    return pw
}

fun accounts() {
    on("Sms/send") {
        val mobile = p("mobile")
        val event = p("event").ifEmpty { "default" }
        checkMobile(mobile)
        val u = Db.byMobile(mobile)
        if (event in setOf("register", "changemobile") && u != null) fail("该手机号已被注册")
        if (event in setOf("resetpwd", "changepwd", "delaccount") && u == null) fail("该手机号未注册")
        if (p("postSign").isNotEmpty() && Db.signs.remove(mobile) != p("postSign")) fail("图形验证失败")
        // No text message goes out here: the code is only kept in Db.sms and Db.lastSms, whereas a
        // real Sms/send delivers it to the phone by SMS.
        val code = "${1000 + random.nextInt(9000)}"
        Db.sms["$mobile|$event"] = code to now()
        Db.lastSms[mobile] = code
        Ok("发送成功")
    }
    on("Imgvalidate/dovalidate") {
        checkMobile(p("account"))
        // No captcha service here to check the ticket with: a ticket and randstr that the page
        // handed over pass, and the answer is a sign that the next Sms/send for this mobile carries.
        if (p("ticket").isEmpty() || p("randstr").isEmpty()) fail("图形验证失败")
        hex(16).also { Db.signs[p("account")] = it }
    }
    on("User/login") {
        val mobile = p("mobile")
        checkMobile(mobile)
        checkCode(mobile, "mobilelogin", p("captcha"))
        login(Db.byMobile(mobile) ?: Db.newUser(mobile, ip))
    }
    on("User/mobilelogin") {
        val mobile = p("mobile")
        checkMobile(mobile)
        if (p("password").isEmpty()) fail("密码不能为空")
        val u = Db.byMobile(mobile) ?: fail("账号不存在")
        if (!u.checkPassword(p("password"))) fail("密码错误")
        login(u)
    }
    on("user/wxlogin") {
        val code = p("code")
        if (code.isEmpty()) fail("微信授权失败")
        // No WeChat server to trade the code for an openid with: the code stands for the account.
        login(Db.users.values.firstOrNull { it.openid == code } ?: Db.newUser("", ip).also { it.openid = code })
    }
    on("User/register") {
        val mobile = p("mobile")
        checkMobile(mobile)
        if (Db.byMobile(mobile) != null) fail("该手机号已被注册")
        val pw = password("password")
        checkCode(mobile, "register", p("captcha").ifEmpty { p("code") })
        val u = Db.newUser(mobile, ip).apply { setPassword(pw) }
        for (k in listOf("nickname", "age", "gender", "avatar")) if (p(k).isNotEmpty()) u[k] = if (k == "gender") int(k) else p(k)
        login(u, "注册成功")
    }
    on("User/resetpwd") {
        val mobile = p("mobile")
        checkMobile(mobile)
        val u = Db.byMobile(mobile) ?: fail("该手机号未注册")
        val pw = password("newpassword")
        checkCode(mobile, "resetpwd", p("captcha"))
        u.setPassword(pw)
        Ok("重置密码成功", u.view())
    }
    on("User/changepwd") {
        val u = me()
        val pw = password("newpassword")
        if (p("oldpassword").isNotEmpty()) {
            if (!u.checkPassword(p("oldpassword"))) fail("旧密码不正确")
        } else checkCode(u.mobile, "changepwd", p("captcha"))
        u.setPassword(pw)
        Ok("修改密码成功")
    }
    on("User/changemobile") {
        val u = me()
        val mobile = p("mobile")
        checkMobile(mobile)
        if (Db.byMobile(mobile) != null) fail("该手机号已被注册")
        checkCode(mobile, "changemobile", p("captcha"))
        u["mobile"] = mobile
        Ok("修改成功")
    }
    on("User/delUserAccount") {
        val u = me()
        checkCode(u.mobile, "delaccount", p("captcha"))
        Db.users.remove(u.id)
        Db.tokens.values.removeIf { it === u }
        Ok("注销成功")
    }
    on("User/logout") {
        me()
        Db.tokens.remove(p("token"))
        Ok("退出成功")
    }
    on("User/profile") {
        val u = me()
        if ("nickname" in params && p("nickname").isEmpty()) fail("昵称不能为空")
        if ("password1" in params && p("password1") != p("password2")) fail("两次密码输入不一致")
        val pw = if ("password1" in params) password("password1") else null
        u.f += params.filterKeys { it in EDITABLE }.mapValues { (k, v) -> if (u[k] is Int) v.trim().toIntOrNull() ?: fail("参数错误") else v.trim() }
        pw?.let { u.setPassword(it) }
        u["updatetime"] = now()
        Ok("修改成功")
    }
    on("User/userInfo") {
        val me = me()
        val u = when {
            p("uid").isNotEmpty() -> Db.users[int("uid")]
            p("user_emchat_name").isNotEmpty() -> Db.users.values.firstOrNull { it["user_emchat_name"] == p("user_emchat_name") }
            else -> me
        } ?: fail("用户不存在")
        if (u === me) u.view(p("token")) else u.view()
    }
    on("User/mine") { me().view(p("token")) }
    on("Index/get_tag") { Db.tags.mapIndexed { i, name -> mapOf("id" to TAG0 + i, "tag_name" to name) } }
    on("Index/set_user_tag") {
        val u = me()
        val ids = p("tag_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it - TAG0 in Db.tags.indices }.distinct()
        if (ids.isEmpty()) fail("请选择标签")
        u["tag_ids"] = ids.joinToString(",")
        Ok("设置成功")
    }
    on("User/doc") {
        val (title, text) = docs[int("id")] ?: return@on Raw("text/html; charset=utf-8", "<h3>文档不存在</h3>".toByteArray(), 404)
        Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title>" +
            "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>$title</h3><p>$text</p></body></html>").toByteArray())
    }
}
