// Part of the stand-in for the app's server (see Server.kt): home and matching — stored positions
// and distances, shake and its ranking, heart match (photo cards, likes, super-likes), voice meet,
// nearby people, who viewed me, chat now, the serendipity bell, accost, and random video/voice
// matching with the selfie check. Lists come from what the other users stored.
package appserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object Match {
    /** Heart-match and voice-meet verdicts: judge id to (judged id to 1 like, 2 pass). */
    val hearts = HashMap<Int, MutableMap<Int, Int>>()
    val voices = HashMap<Int, MutableMap<Int, Int>>()
    val superLikes = HashMap<Int, MutableSet<Int>>()
    /** Viewed id to (viewer id to last time). */
    val views = HashMap<Int, LinkedHashMap<Int, Int>>()
    /** Shake chats and accosts: (from, to, time). */
    val shakes = ArrayList<Triple<Int, Int, Int>>()
    val accosts = ArrayList<Triple<Int, Int, Int>>()
    /** Match invitations: invited id to (inviter id, time); one is open for a minute. */
    val invites = HashMap<Int, Pair<Int, Int>>()
    /** Command messages the server hands to the chat service (Easemob's REST API): (to, action JSON). */
    val pushes = ArrayList<Pair<String, String>>()
    /** Minutes after the app opens at which the bell rings. */
    val bellTimes = listOf(3, 10, 30, 60)
    /** How far (km) the bell looks for someone. */
    const val bellKm = 10.0
    /** Golden beans a minute: video and voice, in matching and in a chat. */
    val rules = mapOf("video_matching" to 10, "video_chat" to 10, "audio_matching" to 5, "audio_chat" to 5)

    /** Adds [beans] golden beans to user [userId], as the wallet's exchange would (a test's own call, like Server.credit). */
    fun creditBeans(userId: Int, beans: Int) = synchronized(Db) { Db.users[userId]!!.move("golden_bean", BigDecimal(beans)) }
}

private fun now() = (System.currentTimeMillis() / 1000).toInt()
private fun num(v: Any?) = v?.toString()?.toDoubleOrNull() ?: 0.0
private fun iv(v: Any?) = num(v).toInt()
private val gson = com.google.gson.Gson()

/** A package ("setmeal", BuyPackage's name in lower case) in force: its end in seconds is kept in `setmeal_<type>`. */
fun User.hasSetmeal(type: String) = num(this["setmeal_$type"]) > now()

private fun User.pos(): Pair<Double, Double>? = (num(this["user_lat"]) to num(this["user_lng"])).takeIf { it != 0.0 to 0.0 }

private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val r = Math.PI / 180
    val h = sin((b.first - a.first) * r / 2).pow(2) + cos(a.first * r) * cos(b.first * r) * sin((b.second - a.second) * r / 2).pow(2)
    return 12742 * asin(sqrt(h))
}

/** The caller's position: the one sent (kept as the caller's stored position) or the stored one. */
private fun Call.here(u: User): Pair<Double, Double>? {
    val la = num(p("latitude").ifEmpty { p("lat") })
    val ln = num(p("longitude").ifEmpty { p("lng") })
    if (la != 0.0 || ln != 0.0) { u["user_lat"] = "$la"; u["user_lng"] = "$ln" }
    return u.pos()
}

private fun blocked(a: User, b: User) = Social.blacks[a.id]?.contains(b.id) == true || Social.blacks[b.id]?.contains(a.id) == true

/** Everyone [me] may meet: other active accounts, neither on the other's black list. */
private fun others(me: User) = Db.users.values.filter { it !== me && it["status"] == "normal" && !blocked(me, it) }

/** Users with a stored position, nearest first, with their distance from [here]. */
private fun near(me: User, here: Pair<Double, Double>?) =
    others(me).mapNotNull { u -> u.pos()?.let { u to (here?.let { h -> km(h, it) } ?: 0.0) } }.sortedBy { it.second }

private fun other(id: Int, me: User): User {
    val u = Db.users[id]?.takeIf { it["status"] == "normal" } ?: fail("用户不存在")
    if (u === me) fail("不能对自己操作")
    if (blocked(me, u)) fail("对方已将你拉黑")
    return u
}

/** A user as the list beans read one (RockData, FjBean.NearbyList.Data, VoiceMeetData, BellData ...). */
private fun card(u: User, me: User, d: Double) = linkedMapOf<String, Any?>(
    "id" to u.id, "uid" to u.id, "nickname" to u["nickname"], "avatar" to u["avatar"], "age" to iv(u["age"]),
    "gender" to u["gender"], "height" to u["height"], "weight" to u["weight"], "car" to u["car"], "house" to u["house"],
    "level" to u["level"], "is_certificate" to u["is_certificate"], "is_real" to iv(u["real_auth"]),
    "online_status" to iv(u["online_status"]), "chat_status" to 0, "user_emchat_name" to u["user_emchat_name"],
    "user_lat" to u["user_lat"], "user_lng" to u["user_lng"], "juli" to d.roundToInt(),
    "distance" to Math.round(d * 100) / 100.0, "star" to u["star"], "url" to (u["photo"] ?: ""), "out_time" to "",
    "is_friend" to if (Social.friends(me.id, u.id)) 1 else 0)

/** One page (from 1) of [rows], in the shape of the app's paged beans. */
private fun page(rows: List<Any?>, p: Int, per: Int = 10) = mapOf("current_page" to p, "per_page" to per,
    "total" to rows.size, "last_page" to maxOf(1, (rows.size + per - 1) / per), "data" to rows.drop((maxOf(p, 1) - 1) * per).take(per))

private fun viewed(viewer: User, u: User) { if (viewer !== u) Match.views.of2(u.id)[viewer.id] = now() }
private fun HashMap<Int, LinkedHashMap<Int, Int>>.of2(id: Int) = getOrPut(id) { LinkedHashMap() }

private fun push(to: User, code: Int, from: User, vararg more: Pair<String, Any?>) {
    Match.pushes += to["user_emchat_name"].toString() to gson.toJson(mapOf("code" to code, "id" to "${from.id}",
        "nickname" to from["nickname"], "avatar" to from["avatar"], "user_emchat_name" to from["user_emchat_name"]) + more)
}

/** A like or pass on [u] in heart match or voice meet: a like answered by a like is a match. */
private fun Call.judge(book: HashMap<Int, MutableMap<Int, Int>>, me: User): Any {
    val status = int("status")
    if (status != 1 && status != 2) fail("参数错误")
    val u = other(int("id"), me)
    book.of3(me.id)[u.id] = status
    if (status == 2) return mapOf("type" to 0)
    val mutual = book[u.id]?.get(me.id) == 1 || Match.superLikes[u.id]?.contains(me.id) == true
    return if (mutual) mapOf("type" to 2, "emchat_name" to u["user_emchat_name"], "msg" to "你和${u["nickname"]}互相心动了，快去聊天吧~")
    else mapOf("type" to 1, "msg" to "心动已送达，对方也喜欢你时你们就能开聊啦")
}
private fun HashMap<Int, MutableMap<Int, Int>>.of3(id: Int) = getOrPut(id) { LinkedHashMap() }

/** Cards not judged yet, boosted ones ("缘分加速") first, then nearest; showing a card counts as a view. */
private fun Call.deck(me: User, book: HashMap<Int, MutableMap<Int, Int>>, keep: (User) -> Boolean, extra: (User) -> Map<String, Any?>): List<Map<String, Any?>> {
    val mine = book[me.id].orEmpty()
    val g = iv(me["gender"])
    val h = here(me)
    return others(me).filter { it.id !in mine && keep(it) && (g == 0 || iv(it["gender"]) != g) }
        .map { u -> u to h?.let { u.pos()?.let { p -> km(h, p) } } }
        .sortedWith(compareBy({ !it.first.hasSetmeal("fate_speed_up") }, { it.second ?: Double.MAX_VALUE })).take(10)
        .map { (u, d) -> viewed(me, u); card(u, me, d ?: 0.0) + ("fate_sort" to if (u.hasSetmeal("fate_speed_up")) 1 else 0) + extra(u) }
}

fun match() {
    on("User/updateAddress") {
        val u = me()
        if (here(u) == null) fail("定位失败")
        if (p("city").isNotEmpty()) u["city"] = p("city")
        Ok("更新成功")
    }
    // Viewing someone's profile is a visit ("谁看过我").
    val userInfo = routes["user/userinfo"]!!
    on("User/userInfo") {
        userInfo(this).also { user?.let { me -> Db.users[int("uid")]?.let { viewed(me, it) } } }
    }

    // Shake: the people nearest to where the phone was shaken; chatting with one is counted for the ranking.
    on("User/shake") {
        val me = me()
        val here = here(me) ?: fail("定位失败，请开启定位后再试")
        near(me, here).take(20).map { (u, d) -> card(u, me, d) }
    }
    on("User/shake_chat") {
        val me = me()
        Match.shakes += Triple(me.id, other(int("id"), me).id, now())
        Ok("成功")
    }
    on("User/rank") {
        me()
        val since = now() - (if (int("type") == 2) 30 else 7) * 86400
        val gender = int("gender", 1)
        Match.shakes.filter { it.third >= since }.groupingBy { it.second }.eachCount()
            .mapNotNull { (id, n) -> Db.users[id]?.takeIf { iv(it["gender"]) == gender }?.let { it to n } }
            .sortedByDescending { it.second }.take(50)
            .mapIndexed { i, (u, n) -> mapOf("rank" to i + 1, "uid" to u.id, "sum_gold" to "$n", "nickname" to u["nickname"],
                "avatar" to u["avatar"], "age" to iv(u["age"]), "gender" to u["gender"], "is_certificate" to u["is_certificate"],
                "online_status" to iv(u["online_status"]), "user_emchat_name" to u["user_emchat_name"], "car" to u["car"], "house" to u["house"]) }
    }

    // Heart match: photo cards of the other gender, likes and passes, super-likes paid from the balance.
    on("match/chat_beckoning") { deck(me(), Match.hearts, { true }) { u -> mapOf("avatar" to (u["photo"] ?: u["avatar"])) } }
    on("match/beckoning_status") { judge(Match.hearts, me()) }
    on("match/beckoning_upload") {
        val me = me()
        if (p("url").isEmpty()) fail("请上传照片")
        me["photo"] = p("url")
        listOf(card(me, me, 0.0))
    }
    on("Match/superLike") {
        val me = me()
        val u = other(int("id"), me)
        me.move("money", BigDecimal("-1"), "余额不足，请先充值")
        me.move("score", BigDecimal(1000))
        me.move("golden_bean", BigDecimal(2))
        Match.superLikes.of(me.id) += u.id
        Match.hearts.of3(me.id)[u.id] = 1
        push(u, 2000, me, "type" to 1, "msg" to "${me["nickname"]}对你发送了【超级喜欢】")
        Ok("超级喜欢已发送")
    }
    on("match/superLikeSms") {
        val me = me()
        val u = other(int("id"), me)
        if (Match.superLikes[me.id]?.contains(u.id) != true) fail("请先发送超级喜欢")
        "我对你使用了【超级喜欢】，很想认识你，期待你的回复~"
    }
    on("Match/lookMeNumber") { Match.views[me().id]?.size ?: 0 }
    on("match/isOpenViewed") { if (me().hasSetmeal("who_watch_me")) 1 else 0 }
    on("Match/viewedUserLog") {
        val me = me()
        if (!me.hasSetmeal("who_watch_me")) fail("请先开通【谁看过我】")
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm")
        Match.views[me.id].orEmpty().entries.sortedByDescending { it.value }.mapNotNull { (id, t) ->
            Db.users[id]?.let { mapOf("id" to "$id", "avatar" to it["avatar"], "nickname" to it["nickname"], "time" to f.format(Date(t * 1000L))) }
        }
    }
    // Who liked me (a like in heart match or voice meet, or a super-like), newest first.
    on("User/likeList") {
        val me = me()
        val ids = (Match.hearts.filterValues { it[me.id] == 1 }.keys + Match.voices.filterValues { it[me.id] == 1 }.keys +
            Match.superLikes.filterValues { me.id in it }.keys).distinct()
        val rows = ids.mapNotNull { Db.users[it] }.filter { !blocked(me, it) }.map {
            mapOf("id" to it.id, "avatar" to it["avatar"], "nickname" to it["nickname"], "url" to (it["photo"] ?: ""), "user_emchat_name" to it["user_emchat_name"])
        }
        mapOf("likeList" to page(rows, int("page", 1)))
    }

    // Voice meet: other users' recorded voices.
    on("match/chat_sound") { deck(me(), Match.voices, { it["sound_url"] != null }) { u -> mapOf("url" to u["sound_url"], "duration" to "${u["sound_duration"]}") } }
    on("match/sound_status") { judge(Match.voices, me()) }
    on("match/sound_upload") {
        val me = me()
        val ms = int("duration")
        if (p("url").isEmpty()) fail("请先录音")
        if (ms <= 0 || ms > 60000) fail("录音时长需在60秒以内")
        me["sound_url"] = p("url")
        me["sound_duration"] = ms
        Ok("上传成功")
    }

    // Nearby people, with the filters of the filter dialog.
    on("User/nearby") {
        val me = me()
        val here = here(me)
        fun range(k: String, v: Double) = (p("min_$k").toDoubleOrNull() ?: -1e9) <= v && v <= (p("max_$k").toDoubleOrNull() ?: 1e9)
        val rows = near(me, here).filter { (u, d) ->
            (int("gender") !in 1..2 || iv(u["gender"]) == int("gender")) && (p("online_status") !in setOf("1", "2") || iv(u["online_status"]) == int("online_status") % 2) &&
                range("distance", d) && range("age", num(u["age"])) && range("height", num(u["height"])) && range("price", num(u["bride_price"]))
        }.map { (u, d) -> card(u, me, d) }
        mapOf("nearbyList" to page(rows, int("page", 1)))
    }
    on("Article/get_filter_data") {
        me()
        mapOf("age" to listOf(18 to 22, 23 to 26, 27 to 30, 31 to 35, 36 to 45).map { (a, b) -> mapOf("min_age" to a, "max_age" to b, "name" to "$a-${b}岁") },
            "height" to listOf(150 to 160, 160 to 170, 170 to 180, 180 to 200).map { (a, b) -> mapOf("min_height" to a, "max_height" to b, "name" to "$a-${b}cm") })
    }

    // Chat now: the nine nearest online people of the other gender.
    on("match/chat_now_list") {
        val me = me()
        val g = iv(me["gender"])
        near(me, me.pos()).map { it.first }.filter { iv(it["online_status"]) == 1 && (g == 0 || iv(it["gender"]) != g) }.take(9)
            .map { mapOf("id" to it.id, "gender" to it["gender"], "nickname" to it["nickname"], "user_emchat_name" to it["user_emchat_name"]) }
    }
    on("match/chat_now") { me(); Ok("成功") }

    // The serendipity bell: when it rings, whom it brings (one of the ten nearest within bellKm), and the switch.
    on("match/bell") { mapOf("times" to Match.bellTimes, "isOpen" to iv(me()["bell_status"] ?: 1)) }
    on("match/get_bell") { iv(me()["bell_status"] ?: 1) }
    on("match/bell_stauts") {
        val s = int("status")
        if (s != 0 && s != 1) fail("参数错误")
        me()["bell_status"] = s
        Ok("操作成功")
    }
    on("match/bell_user") {
        val me = me()
        if (iv(me["bell_status"] ?: 1) != 1) fail("奇遇铃已关闭")
        val g = iv(me["gender"])
        val (u, d) = near(me, me.pos()).filter { it.second <= Match.bellKm && (g == 0 || iv(it.first["gender"]) != g) }.take(10).randomOrNull() ?: fail("附近暂无奇遇")
        card(u, me, d) + ("distance" to "%.2fkm".format(d))
    }

    // Accost: a greeting to the nearest people not greeted today.
    on("user/accostSms") { me(); "你好呀，看到你就在附近，可以认识一下吗？" }
    on("user/accost") {
        val me = me()
        val day = now() - 86400
        val done = Match.accosts.filter { it.first == me.id && it.third > day }.map { it.second }.toSet()
        val picked = near(me, here(me)).filter { it.first.id !in done }.take(5)
        if (picked.isEmpty()) fail("附近暂无可搭讪的用户")
        picked.map { (u, d) -> Match.accosts += Triple(me.id, u.id, now()); card(u, me, d) }
    }

    // Random video and voice matching: the selfie check, who accepts calls, and the invitation.
    on("match/realAuth") { val me = me(); mapOf("real_auth" to iv(me["real_auth"]), "user_emchat_name" to me["user_emchat_name"]) }
    on("match/submitRealAuth") {
        val me = me()
        val video = p("video")
        if (!Db.blobs.containsKey(video.substringAfter("://").substringBefore('?'))) fail("请先录制认证视频")
        me["real_video"] = video
        me["real_auth"] = 1
        Ok("提交成功")
    }
    on("match/videoAudioStatus") { val me = me(); mapOf("video_status" to iv(me["video_status"]), "audio_status" to iv(me["audio_status"])) }
    on("match/updateVideoStatus", "match/updateAudioStatus") {
        val me = me()
        val key = if ("Video" in path) "video_status" else "audio_status"
        if (iv(me["real_auth"]) != 1) fail("请先完成真人认证")
        if (p(key) !in setOf("0", "1")) fail("参数错误")
        me[key] = int(key)
        Ok("修改成功")
    }
    on("match/callInfo") {
        val beans = num(me()["golden_bean"])
        val r = Match.rules
        mapOf("video_matching_bean_rules" to "${r["video_matching"]}", "video_chat_bean_rules" to "${r["video_chat"]}",
            "audio_matching_bean_rules" to "${r["audio_matching"]}", "audio_chat_bean_rules" to "${r["audio_chat"]}",
            "video_min" to "${(beans / r["video_matching"]!!).toInt()}", "video_chat_min" to "${(beans / r["video_chat"]!!).toInt()}",
            "audio_min" to "${(beans / r["audio_matching"]!!).toInt()}", "audio_chat_min" to "${(beans / r["audio_chat"]!!).toInt()}")
    }
    on("match/matchCall") {
        val me = me()
        val video = int("type") == 2
        if (num(me["golden_bean"]) < Match.rules[if (video) "video_matching" else "audio_matching"]!! * 12) fail("金豆不足，请先兑换金豆")
        val key = if (video) "video_status" else "audio_status"
        val g = iv(me["gender"])
        val u = others(me).firstOrNull { iv(it[key]) == 1 && iv(it["real_auth"]) == 1 && (Match.invites[it.id]?.second ?: 0) < now() - 60 && (g == 0 || iv(it["gender"]) != g) }
            ?: fail("暂无可匹配的用户，请稍后再试")
        Match.invites[u.id] = me.id to now()
        push(u, 1000, me, "type" to if (video) 2 else 1)
        Ok("匹配成功")
    }
    on("match/refuseCall") {
        val me = me()
        val inviter = Db.users[Match.invites[me.id]?.first ?: fail("邀请已失效")]!!
        Match.invites.remove(me.id)
        push(inviter, 1001, me, "reason" to "对方拒绝了您")
        Ok("拒绝成功")
    }
}
