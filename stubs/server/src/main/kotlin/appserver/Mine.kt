// Part of the stand-in for the app's server (see Server.kt): the "mine" tab — status, city lists,
// privacy switches, black list, match conditions and one-tap matches, verifications, member levels,
// auto-replies, the update check and the game list — and the money: wallet and exchanges, recharge
// orders (left unpaid: no payment provider answers here), accounts and withdrawals, histories,
// daily check-in, ad rewards and feature packages paid from the balance.
package appserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

object Mine {
    /** Every balance change, newest last, in PriceBean's shape plus `field` and `time`. */
    val logs = ArrayList<MutableMap<String, Any?>>()
    /** Recharge orders by number: uid, money, pay_type, status ("unpaid" until [paid]). */
    val orders = LinkedHashMap<String, MutableMap<String, Any?>>()
    val cards = ArrayList<MutableMap<String, Any?>>()
    /** Verifications by user id: real person (photos) and real name (ID card). */
    val reals = HashMap<Int, MutableMap<String, Any?>>()
    val certs = HashMap<Int, MutableMap<String, Any?>>()
    val conditions = HashMap<Int, MutableMap<String, Any?>>()
    /** One-tap matches (type 1) and friend matches (type 2). */
    val matches = ArrayList<MutableMap<String, Any?>>()
    /** Remarks: (who, about whom) to the name. */
    val remarks = HashMap<Pair<Int, Int>, String>()
    val keyReplies = ArrayList<MutableMap<String, Any?>>()
    val orderReplies = ArrayList<MutableMap<String, Any?>>()
    /** Messages each user got from each sender, for the n-th-message replies. */
    val received = HashMap<Pair<Int, Int>, Int>()
    /** Experience earned by (user, day, type 1 post / 2 chat). */
    val exp = HashMap<Triple<Int, String, Int>, Int>()
    /** Check-ins: user to (last day, days in a row). */
    val clocks = HashMap<Int, Pair<String, Int>>()
    /** Ad rewards taken by (user, day, kind), and the ad SDK's transaction ids already rewarded. */
    val adCounts = HashMap<Triple<Int, String, String>, Int>()
    val transIds = HashSet<String>()
    /** Published versions (Index/update_version answers the newest). */
    val releases = arrayListOf(mutableMapOf<String, Any?>("id" to 1, "newversion" to "1.0", "content" to "首个版本",
        "downloadurl" to "https://app.example/download/app.apk", "packagesize" to "30M", "type" to 1))
    val games = listOf("img" to "https://app.example/games/1.png", "url" to "https://app.example/games/1.html",
        "img" to "https://app.example/games/2.png", "url" to "https://app.example/games/2.html")
        .chunked(2).map { mapOf(it[0], it[1]) }
    /** Feature packages: id, type (BuyPackage in lower case), price in yuan, length, coins and golden beans given. */
    val packages = listOf(
        pkg(1, "chat", "6.00", 24, 60, 0), pkg(2, "chat", "18.00", 168, 200, 20),
        pkg(3, "fate_speed_up", "3.00", 1, 30, 0), pkg(4, "fate_speed_up", "12.00", 6, 120, 10),
        pkg(5, "who_watch_me", "6.00", 1, 60, 0), pkg(6, "who_watch_me", "30.00", 7, 300, 30),
        pkg(7, "mute", "6.00", 1, 60, 0), pkg(8, "mute", "30.00", 7, 300, 30))
    private var next = 1
    fun id() = next++

    /** The payment provider's notice that order [no] was paid (a test's own call): credits the balance once. */
    fun paid(no: String) = synchronized(Db) {
        val o = orders[no] ?: error("no order $no")
        if (o["status"] == "unpaid") {
            o["status"] = "paid"
            Db.users[o["uid"] as Int]!!.book("money", BigDecimal(o["money"].toString()), "充值", "充值")
        }
    }

    private fun pkg(id: Int, type: String, money: String, length: Int, coins: Int, beans: Int): Map<String, Any?> {
        val unit = if (type == "chat" || type == "fate_speed_up") "小时" else "天"
        return mapOf("id" to id, "type" to type, "name" to "$length$unit", "money" to money, "price" to money,
            "time" to "$length", "hour" to "$length", "gold_num" to coins, "golden_bean" to beans)
    }
}

private const val GOLD_RATE = 10       // coins for 0.1 yuan
private const val BEAN_RATE = 10       // golden beans for 1 yuan
private const val MIN_WITHDRAW = "1"   // yuan
private const val BEANS_A_WITHDRAWAL = 100
private const val BEANS_FOR_A_YUAN = 10
private const val WY_GOLD = 20         // coins for the free-coin ads, ten times a day
private const val AD_GOLD = 50         // coins for the wait-ad
private const val AD_CASH = "0.10"     // yuan for a platform red packet or a cash reward video
private const val AD_TIP = "0.05"      // yuan an author gets for an ad watched on their post
private val SIGN_COINS = (0 until 7).map { 100 shl it }
private const val SECRET = "server-secret"
private val hotChatValues = listOf("0", "10", "30", "50", "100")
private val schools = listOf("初中及以下", "高中", "大专", "本科", "硕士", "博士")
private val incomes = listOf("5万以下", "5-10万", "10-15万", "15-30万", "30-50万", "50万以上")
private val countries = listOf("中国", "美国", "加拿大", "英国", "法国", "德国", "日本", "韩国", "新加坡", "澳大利亚")
private val hotCities = listOf("北京", "上海", "广州", "深圳", "杭州", "成都", "武汉", "西安")
private val cities = ("A:安庆,鞍山 B:北京,包头,保定 C:成都,重庆,长沙,长春,常州 D:大连,东莞,大同 F:福州,佛山 G:广州,贵阳,桂林 " +
    "H:杭州,合肥,哈尔滨,海口,呼和浩特 J:济南,嘉兴,金华 K:昆明 L:兰州,洛阳,拉萨 N:南京,宁波,南昌,南宁 Q:青岛,泉州 " +
    "S:上海,深圳,苏州,沈阳,石家庄 T:天津,太原 W:武汉,无锡,温州,乌鲁木齐 X:西安,厦门,徐州,西宁 Y:扬州,银川,烟台 Z:郑州,珠海,中山")
    .split(' ').associate { g -> g.substringBefore(':') to g.substringAfter(':').split(',') }

private fun now() = (System.currentTimeMillis() / 1000).toInt()
private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())
private fun yesterday() = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 86_400_000))
private fun clock(t: Int = now()) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t * 1000L))
/** The number at the start of [v] ("175cm" is 175), or 0. */
private fun num(v: Any?) = v?.toString()?.let { Regex("^-?\\d+(\\.\\d+)?").find(it.trim())?.value?.toDouble() } ?: 0.0
private fun iv(v: Any?) = num(v).toInt()
private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
private fun page(rows: List<Any?>, p: Int, per: Int = 10) = mapOf("current_page" to maxOf(p, 1), "per_page" to per,
    "total" to rows.size, "last_page" to maxOf(1, (rows.size + per - 1) / per), "data" to rows.drop((maxOf(p, 1) - 1) * per).take(per))
private fun <T> List<T>.page(p: Int, per: Int = 10) = drop((maxOf(p, 1) - 1) * per).take(per)

/** Moves [delta] in [field] (see [move]) and keeps the line in the user's history. */
fun User.book(field: String, delta: BigDecimal, memo: String, type: String, refusal: String = "余额不足"): Map<String, Any?> {
    val before = this[field]
    move(field, delta, refusal)
    val t = now()
    return linkedMapOf<String, Any?>("id" to Mine.id(), "user_id" to "$id", "field" to field, "time" to t,
        "money" to (if (delta.signum() > 0) "+" else "") + delta.stripTrailingZeros().toPlainString(), "num" to delta.toPlainString(),
        "before" to "$before", "after" to "${this[field]}", "memo" to memo, "remark" to memo, "type" to type,
        "number" to "", "createtime" to clock(t), "is_freeze" to 0).also { Mine.logs += it }
}

/** An amount in yuan from [s]: positive, at most two decimals, else [msg]. */
private fun yuan(s: String, msg: String): BigDecimal {
    val v = s.toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.scale() <= 2 } ?: fail(msg)
    return v.setScale(2)
}

private fun User.wallet() {
    this["gold_rate"] = "$GOLD_RATE"
    this["golden_bean_rate"] = "$BEAN_RATE"
    this["today_golden_bean"] = Mine.logs.filter { it["user_id"] == "$id" && it["field"] == "golden_bean" && it["type"] == "收益" &&
        clock(it["time"] as Int).startsWith(today()) }.sumOf { num(it["num"]) }.toInt().toString()
    this["reward_desc"] = "金豆可按${BEANS_FOR_A_YUAN}:1提现，每次${BEANS_A_WITHDRAWAL}金豆"
}

/** The level that [score] experience reaches: level n needs 5·n·(n+1); 4 stars make a moon, 4 moons a sun. */
private fun User.level(score: Int) {
    var n = 0
    while (5 * (n + 1) * (n + 2) <= score) n++
    this["score"] = score
    this["level"] = n
    this["star"] = mapOf("star" to n % 4, "moon" to n / 4 % 4, "sun" to n / 16)
}

private fun Call.other(key: String = "be_user_id"): User = Db.users[int(key)] ?: fail("用户不存在")

private fun User.card() = linkedMapOf<String, Any?>("id" to id, "age" to iv(this["age"]), "avatar" to this["avatar"],
    "car" to this["car"], "house" to this["house"], "distance" to 0.0, "gender" to this["gender"], "is_car" to this["is_car"],
    "is_certificate" to this["is_certificate"], "level" to this["level"], "nickname" to this["nickname"], "url" to this["url"],
    "user_emchat_name" to this["user_emchat_name"], "user_lat" to this["user_lat"], "user_lng" to this["user_lng"],
    "username" to this["username"])

/** What the verification endpoints answer before anything was sent (status -1). */
private val unverified = mapOf("id" to 0, "uid" to 0, "type" to 0, "front" to "", "back" to "", "name" to "", "id_card" to "",
    "status" to -1, "reason" to "", "createtime" to 0)

private fun blocked(a: Int, b: Int) = Social.blacks[a]?.contains(b) == true || Social.blacks[b]?.contains(a) == true

/** Whether [u] meets [me]'s match conditions. */
private fun fits(me: User, u: User): Boolean {
    val c = Mine.conditions[me.id] ?: return true
    fun range(k: String, v: Double) = (num(c["min_$k"]).takeIf { it > 0 } ?: -1.0) <= v && v <= (num(c["max_$k"]).takeIf { it > 0 } ?: 1e9)
    fun same(k: String) = c[k]?.toString().isNullOrEmpty() || c[k] == u[k]
    return (iv(c["gender"]) == 0 || iv(c["gender"]) == iv(u["gender"])) && range("age", num(u["age"])) &&
        range("height", num(u["height"])) && range("weight", num(u["weight"])) && same("native_place") &&
        same("now_place") && same("school_record") && same("annual_income")
}

/** One-tap (type 1) or friend (type 2) match: someone who allows it and meets the conditions, not matched before. */
private fun Call.matchOne(type: Int): Any {
    val me = me()
    val open = if (type == 1) "match_state" else "friend_state"
    val done = Mine.matches.filter { it["user_id"] == me.id && it["type"] == type }.map { it["to_user_id"] }.toSet()
    val u = Db.users.values.firstOrNull { it !== me && it["status"] == "normal" && iv(it[open]) == 1 && it.id !in done &&
        !blocked(me.id, it.id) && fits(me, it) } ?: fail("暂时没有符合条件的用户，请稍后再试")
    Mine.matches += mutableMapOf("id" to Mine.id(), "user_id" to me.id, "to_user_id" to u.id, "type" to type, "createtime" to clock())
    val what = if (type == 1) "一键匹配" else "交友匹配"
    return mapOf("tips" to "为你匹配到「${u["nickname"]}」", "msg" to "我们通过${what}相识，打个招呼吧~", "user" to u.card())
}

private fun Call.history(type: Int): Any {
    val me = me()
    return Mine.matches.filter { it["user_id"] == me.id && it["type"] == type }.reversed().page(int("page", 1)).mapNotNull { m ->
        Db.users[m["to_user_id"] as Int]?.let { u -> u.card() + mapOf("id" to m["id"], "user_id" to me.id,
            "to_user_id" to u.id, "createtime" to m["createtime"], "age" to iv(u["age"])) }
    }
}

private fun Call.toggle(field: String): Any {
    val u = me()
    u[field] = if (u[field] is String) (if (u[field] == "1") "0" else "1") else 1 - iv(u[field])
    return Ok("设置成功", mapOf(field to u[field]))
}

/** Today's count of ad rewards of [kind] for [u], checked against [max] and counted. */
private fun adTurn(u: User, kind: String, max: Int) {
    val k = Triple(u.id, today(), kind)
    if ((Mine.adCounts[k] ?: 0) >= max) fail("今日领取次数已用完，明天再来吧")
    Mine.adCounts[k] = (Mine.adCounts[k] ?: 0) + 1
}

fun mine() {
    // What User/mine and User/userInfo answer: the wallet's rates and today's beans, and for someone
    // else's page whether the caller follows them and the remark the caller gave them.
    routes["user/mine"]?.let { prev -> on("User/mine") { me().wallet(); prev(this) } }
    routes["user/userinfo"]?.let { prev ->
        on("User/userInfo") {
            val me = me()
            val r = prev(this)
            @Suppress("UNCHECKED_CAST") val m = r as? MutableMap<String, Any?>
            val id = m?.get("id") as? Int
            if (id != null && id != me.id) {
                m["is_follow"] = if (Social.follows(me.id, id)) 1 else 0
                m["user_nickname"] = Mine.remarks[me.id to id].orEmpty()
            }
            r
        }
    }

    // Someone's homepage: follow (again to unfollow), remark, black list (again to take off), "不看TA".
    on("Article/user_follow") {
        val me = me()
        val u = other()
        if (u === me) fail("不能关注自己")
        val set = Social.follows.of(me.id)
        if (!set.remove(u.id)) { if (blocked(me.id, u.id)) fail("对方已被拉黑"); set += u.id }
        Ok(if (u.id in set) "关注成功" else "已取消关注")
    }
    on("User/userRemark") {
        val me = me()
        val u = other()
        Mine.remarks[me.id to u.id] = p("remark")
        Ok("修改成功")
    }
    on("User/add_black") {
        val me = me()
        val u = other()
        if (u === me) fail("不能拉黑自己")
        val set = Social.blacks.of(me.id)
        if (set.remove(u.id)) return@on Ok("已移出黑名单")
        set += u.id
        Social.follows[me.id]?.remove(u.id)
        Social.follows[u.id]?.remove(me.id)
        Ok("拉黑成功")
    }
    on("User/user_black_list") {
        val me = me()
        page(Social.blacks[me.id].orEmpty().mapNotNull { Db.users[it] }.map { u ->
            mapOf("id" to u.id, "user_id" to me.id, "be_user_id" to u.id, "nickname" to u["nickname"], "avatar" to u["avatar"],
                "age" to iv(u["age"]), "gender" to u["gender"], "city" to u["city"], "province" to u["province"],
                "emchat_id" to u["user_emchat_name"], "is_each" to if (Social.blacks[u.id]?.contains(me.id) == true) 1 else 0,
                "remark" to Mine.remarks[me.id to u.id].orEmpty())
        }, int("page", 1))
    }
    on("User/user_block_list") {
        val me = me()
        page(Social.blocks[me.id].orEmpty().mapNotNull { Db.users[it] }.map { u ->
            mapOf("id" to u.id, "user_id" to me.id, "be_user_id" to u.id, "nickname" to u["nickname"], "avatar" to u["avatar"],
                "age" to iv(u["age"]), "gender" to u["gender"], "city" to u["city"], "province" to u["province"],
                "emchat_id" to u["user_emchat_name"], "is_each" to 0, "remark" to "")
        }, int("page", 1))
    }
    on("User/cancel_block") {
        if (Social.blocks[me().id]?.remove(int("id")) != true) fail("该用户不在列表中")
        Ok("已取消")
    }

    // Status, city, notices, super mute and the hot-chat value.
    on("user/muteUpdate") {
        val u = me()
        if (p("is_mute") !in setOf("0", "1")) fail("参数错误")
        u["is_mute"] = int("is_mute")
        Ok("设置成功")
    }
    on("user/muteInfo") { iv(me()["is_mute"]) }
    on("match/isOpenNotDisturb") { if (num(me()["setmeal_mute"]) > now()) 1 else 0 }
    on("Match/notDisturb") {
        val u = me()
        if (num(u["setmeal_mute"]) <= now()) fail("请先开通免打扰")
        u["not_disturb"] = 1 - iv(u["not_disturb"])
        Ok(if (u["not_disturb"] == 1) "已开启超级免打扰" else "已关闭超级免打扰")
    }
    on("match/isNotDisturb") {
        val u = me()
        if (num(u["setmeal_mute"]) <= now()) u["not_disturb"] = 0
        mapOf("bell_status" to iv(u["bell_status"] ?: 1), "bell_status_wmqy" to iv(u["bell_status_wmqy"] ?: 1), "not_disturb" to iv(u["not_disturb"]))
    }
    on("match/hotChatValue") { me(); hotChatValues }
    on("match/getHotChatValue") { (me()["hot_chat_value"] ?: hotChatValues[0]).toString() }
    on("match/setHotChatValue") {
        val u = me()
        if (p("hot_chat_value") !in hotChatValues) fail("未找到热聊值")
        u["hot_chat_value"] = p("hot_chat_value")
        Ok("设置成功")
    }
    on("User/areaListByFirst") {
        me()
        val k = p("keyword")
        mapOf("hot_city" to hotCities, "cityList" to cities.mapValues { (first, names) ->
            names.filter { k.isEmpty() || k in it }.map { mapOf("first" to first, "name" to it, "shortname" to it) }
        }.filterValues { it.isNotEmpty() })
    }
    on("User/weightList") { me(); mapOf("list" to (35..120).map { "${it}kg" }) }
    on("User/statureList") { me(); mapOf("list" to (140..210).map { "${it}cm" }) }
    on("User/incomeList") { me(); mapOf("list" to incomes) }
    on("User/schoolList") { me(); mapOf("list" to schools) }
    on("User/countryList") { me(); mapOf("name" to countries) }

    // Privacy: the switches, the youth mode behind the login password, match conditions and matches.
    on("User/recommend_state") { toggle("recommend_state") }
    on("User/friend_state") { toggle("friend_state") }
    on("User/match_state") { toggle("match_state") }
    on("User/young_state") {
        val u = me()
        if (p("password").isEmpty()) fail("请输入登录密码")
        if (!u.checkPassword(p("password"))) fail("登录密码不正确")
        toggle("young_state")
    }
    on("User/get_match_condition") {
        val me = me()
        val c = Mine.conditions[me.id].orEmpty()
        mapOf("id" to me.id, "user_id" to me.id, "gender" to iv(c["gender"])) +
            "max_age max_distance max_height max_weight min_age min_distance min_height min_weight annual_income native_place now_place school_record"
                .split(' ').associateWith { c[it]?.toString().orEmpty() }
    }
    on("User/set_match_condition") {
        val me = me()
        val c = "gender max_age max_distance max_height max_weight min_age min_distance min_height min_weight annual_income native_place now_place school_record"
            .split(' ').associateWith { p(it) }.toMutableMap<String, Any?>()
        for (k in listOf("age", "height", "weight", "distance")) {
            if (num(c["min_$k"]) > 0 && num(c["max_$k"]) > 0 && num(c["min_$k"]) > num(c["max_$k"])) fail("最小值不能大于最大值")
        }
        c["gender"] = iv(c["gender"])
        Mine.conditions[me.id] = c
        Ok("保存成功")
    }
    on("User/user_match") { matchOne(1) }
    on("User/user_friend_match") { matchOne(2) }
    on("User/user_match_history") { history(1) }
    on("User/user_friend_record") { history(2) }
    on("User/user_match_del", "User/friend_match_del") {
        val me = me()
        if (!Mine.matches.removeIf { it["id"] == int("id") && it["user_id"] == me.id }) fail("记录不存在")
        Ok("删除成功")
    }

    // Verifications: the real-person photos wait for review; the ID card is checked here.
    on("User/realInfo") { Mine.reals[me().id] ?: unverified }
    on("User/realCertificate") {
        val u = me()
        if (p("front").isEmpty()) fail("身份证正面不能为空")
        if (p("back").isEmpty()) fail("身份证反面不能为空")
        if (Mine.reals[u.id]?.get("status") == 0) fail("审核中，请耐心等待")
        Mine.reals[u.id] = mutableMapOf("id" to Mine.id(), "uid" to u.id, "type" to 1, "front" to p("front"), "back" to p("back"),
            "name" to "", "id_card" to "", "status" to 0, "reason" to "", "createtime" to now())
        Ok("提交成功")
    }
    on("User/certificateInfo") { Mine.certs[me().id] ?: unverified }
    on("User/userCertificate") {
        val u = me()
        if (p("front").isEmpty()) fail("身份证正面不能为空")
        if (p("back").isEmpty()) fail("身份证反面不能为空")
        if (p("name").isEmpty()) fail("输入姓名")
        val no = p("id_card").uppercase()
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        if (!Regex("\\d{17}[\\dX]").matches(no) || "10X98765432"[(0..16).sumOf { (no[it] - '0') * w[it] } % 11] != no[17]) fail("身份证号码不正确")
        if (Mine.certs.values.any { it["id_card"] == no && it["uid"] != u.id }) fail("该身份证已被认证")
        Mine.certs[u.id] = mutableMapOf("id" to Mine.id(), "uid" to u.id, "type" to 2, "front" to p("front"), "back" to p("back"),
            "name" to p("name"), "id_card" to no, "status" to 1, "reason" to "", "createtime" to now())
        u["is_certificate"] = 1
        u["truename"] = p("name")
        Ok("认证成功")
    }

    // Member levels: experience for posts and chats, up to a daily total each.
    on("Article/user_level") {
        val u = me()
        val type = if (int("type", 1) == 2) 2 else 1
        val k = Triple(u.id, today(), type)
        val (each, total) = if (type == 1) 5 to 20 else 1 to 10
        val got = minOf(each, total - (Mine.exp[k] ?: 0))
        if (got <= 0) return@on Ok("今日经验已达上限")
        Mine.exp[k] = (Mine.exp[k] ?: 0) + got
        u.level(iv(u["score"]) + got)
        Ok("经验+$got")
    }
    on("Article/get_level_info") {
        val u = me()
        val score = iv(u["score"])
        u.level(score)
        val n = iv(u["level"])
        mapOf("article" to mapOf("now" to (Mine.exp[Triple(u.id, today(), 1)] ?: 0), "exp" to 5, "total" to 20),
            "chat" to mapOf("now" to (Mine.exp[Triple(u.id, today(), 2)] ?: 0), "exp" to 1, "total" to 10,
                "user_level_desc" to "发布动态每篇+5经验（每日最多20），聊天每次+1经验（每日最多10）；4颗星星升1个月亮，4个月亮升1个太阳。"),
            "star" to u["star"], "user" to mapOf("id" to u.id, "level" to n, "next_exp" to 5 * (n + 1) * (n + 2) - score,
                "score" to score, "url" to ""))
    }

    // Auto-replies: the mode (0 off, 1 by message count, set by adding such a reply; 2 by keyword) and the two lists.
    on("user/reply_info") { mapOf("is_reply" to (me()["is_reply"] ?: "0").toString(), "isCheck" to 0) }
    on("user/reply") {
        val u = me()
        if (p("is_reply") !in setOf("0", "1", "2")) fail("参数错误")
        if (p("is_reply") == "1" && Mine.orderReplies.none { it["user_id"] == u.id }) fail("请先添加回复内容")
        if (p("is_reply") == "2" && Mine.keyReplies.none { it["user_id"] == u.id }) fail("请先添加关键词回复")
        u["is_reply"] = p("is_reply")
        Ok("设置成功")
    }
    on("user/keyword_reply_info") { val id = me().id; Mine.keyReplies.filter { it["user_id"] == id } }
    on("user/keyword_reply") {
        val u = me()
        val words = p("reply").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (p("keyword").isEmpty()) fail("请输入关键词！")
        if (words.isEmpty()) fail("请输入回复词！")
        if (Mine.keyReplies.any { it["user_id"] == u.id && it["keyword"] == p("keyword") }) fail("该关键词已存在")
        Mine.keyReplies += mutableMapOf("id" to Mine.id(), "user_id" to u.id, "keyword" to p("keyword"), "reply" to words.joinToString(","), "isCheck" to 0)
        Ok("添加成功")
    }
    on("user/del_keyword_reply") {
        val u = me()
        if (!Mine.keyReplies.removeIf { it["id"] == int("id") && it["user_id"] == u.id }) fail("回复不存在")
        if (u["is_reply"] == "2" && Mine.keyReplies.none { it["user_id"] == u.id }) u["is_reply"] = "0"
        Ok("删除成功")
    }
    on("user/automatic_reply_info") { val id = me().id; Mine.orderReplies.filter { it["user_id"] == id }.sortedBy { it["number"] as Int } }
    on("user/automatic_reply") {
        val u = me()
        val n = p("number").toIntOrNull()?.takeIf { it > 0 } ?: fail("请输入第几次回复！")
        if (p("content").isEmpty()) fail("请输入回复内容！")
        if (Mine.orderReplies.any { it["user_id"] == u.id && it["number"] == n }) fail("第${n}次回复已存在")
        Mine.orderReplies += mutableMapOf("id" to Mine.id(), "user_id" to u.id, "number" to n, "content" to p("content"), "create_time" to clock())
        u["is_reply"] = "1"
        Ok("添加成功")
    }
    on("user/del_automatic_reply") {
        val u = me()
        if (!Mine.orderReplies.removeIf { it["id"] == int("id") && it["user_id"] == u.id }) fail("回复不存在")
        if (u["is_reply"] == "1" && Mine.orderReplies.none { it["user_id"] == u.id }) u["is_reply"] = "0"
        Ok("删除成功")
    }
    on("user/reply_content") {
        val u = me()
        val from = Db.users.values.firstOrNull { it["user_emchat_name"] == p("user_emchat_name") } ?: fail("用户不存在")
        val n = (Mine.received[u.id to from.id] ?: 0) + 1
        Mine.received[u.id to from.id] = n
        when (u["is_reply"]) {
            "1" -> Mine.orderReplies.filter { it["user_id"] == u.id && it["number"] == n }
            "2" -> Mine.keyReplies.filter { it["user_id"] == u.id && p("content").contains(it["keyword"].toString()) }.flatMap { k ->
                k["reply"].toString().split(',').map { mapOf("id" to "${k["id"]}", "content" to it, "number" to n, "create_time" to clock()) }
            }
            else -> emptyList()
        }
    }

    // Update check and game centre.
    on("Index/update_version") { Mine.releases.last() }
    on("match/wechatUr") { me(); Mine.games }

    // Wallet: histories, exchanges, recharge orders, accounts and withdrawals.
    on("User/moneyLog") {
        val me = me()
        val from = int("start_time")
        val to = int("end_time").takeIf { it > 0 } ?: Int.MAX_VALUE
        Mine.logs.filter { it["user_id"] == "${me.id}" && it["field"] == "money" && (p("type").isEmpty() || it["type"] == p("type")) &&
            (int("inout") == 0 || (num(it["num"]) > 0) == (int("inout") == 1)) && (it["time"] as Int) in from..to }
            .reversed().page(int("page", 1))
    }
    on("User/moneyChangeType") { val id = "${me().id}"; mapOf("list" to Mine.logs.filter { it["user_id"] == id && it["field"] == "money" }.map { it["type"] }.distinct()) }
    on("User/goldLog") { val id = "${me().id}"; Mine.logs.filter { it["user_id"] == id && it["field"] == "gold_num" }.reversed().page(int("page", 1)) }
    on("match/goldenBeanLog") {
        val id = "${me().id}"
        Mine.logs.filter { it["user_id"] == id && it["field"] == "golden_bean" }.filter {
            when (p("remark")) {
                "金豆消费" -> num(it["num"]) < 0 && it["type"] != "提现"
                "金豆收益" -> num(it["num"]) > 0 && it["type"] != "充值"
                "充值历史记录" -> it["type"] == "充值"
                "提现历史记录" -> it["type"] == "提现"
                else -> false
            }
        }.reversed().page(int("page", 1)).map { it + mapOf("number" to it["num"], "num" to "") }
    }
    on("User/exchangeGold") {
        val u = me()
        val money = yuan(p("amount"), "请输入正确的兑换金额")
        val coins = money.multiply(BigDecimal(10 * GOLD_RATE)).toInt()
        if (coins < 1) fail("兑换金额不能少于0.1元")
        u.book("money", money.negate(), "兑换${coins}金币", "兑换金币", "余额不足，请先充值")
        u.book("gold_num", BigDecimal(coins), "余额兑换", "兑换")
        Ok("兑换成功", mapOf("gold_num" to coins))
    }
    on("match/golden_bean_exchange") {
        val u = me()
        val beans = p("number").toIntOrNull()?.takeIf { it > 0 } ?: fail("请输入正确的金豆数量")
        val cost = BigDecimal(beans).divide(BigDecimal(BEAN_RATE), 2, RoundingMode.UP)
        u.book("money", cost.negate(), "兑换${beans}金豆", "兑换金豆", "余额不足，请先充值")
        u.book("golden_bean", BigDecimal(beans), "余额兑换金豆", "充值")
        Ok("兑换成功", mapOf("golden_bean" to beans))
    }
    on("User/userPay") {
        val u = me()
        val money = yuan(p("money"), "请输入正确的充值金额")
        val type = p("pay_type")
        if (type != "wechat" && type != "alipay") fail("请选择支付方式")
        val no = "${System.currentTimeMillis()}${Mine.id()}"
        Mine.orders[no] = mutableMapOf("no" to no, "uid" to u.id, "money" to money.toPlainString(), "pay_type" to type,
            "status" to "unpaid", "createtime" to now())
        if (type == "wechat") {
            // In this stub the prepayid is built locally from the order number. With WeChat Pay,
            // the app must get the prepayid from WeChat's unified-order call before it can pay, so
            // this order cannot open a real WeChat payment.
            val order = linkedMapOf("appid" to "YOUR_WECHAT_APP_ID", "noncestr" to md5(no).take(16), "package" to "Sign=WXPay",
                "partnerid" to "YOUR_MCH_ID", "prepayid" to "wx$no", "timestamp" to "${now()}")
            order + ("sign" to md5(order.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$SECRET").uppercase())
        } else {
            // The order string says sign_type=RSA2, but this stub signs it with an MD5 of the
            // string plus a server key. Alipay expects an RSA2 signature (SHA256 with RSA) made
            // with the merchant's private key, so Alipay itself would refuse this order.
            val order = "app_id=YOUR_ALIPAY_APP_ID&biz_content={\"out_trade_no\":\"$no\",\"total_amount\":\"${money.toPlainString()}\"," +
                "\"subject\":\"余额充值\"}&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${clock()}&version=1.0"
            "$order&sign=${md5(order + SECRET)}"
        }
    }
    on("User/addBank") {
        val u = me()
        if (p("name").isEmpty()) fail("姓名不能为空")
        if (p("card_num").isEmpty()) fail("请输入支付宝账号")
        if (Mine.cards.any { it["uid"] == u.id && it["card_num"] == p("card_num") }) fail("该账号已添加")
        Mine.cards += mutableMapOf("id" to Mine.id(), "uid" to u.id, "name" to p("name"), "card_num" to p("card_num"),
            "bank_name" to "支付宝(${p("card_num")})", "createtime" to now(), "status" to 0, "isCheck" to 0)
        Ok("添加成功")
    }
    on("User/bankList") { val id = me().id; page(Mine.cards.filter { it["uid"] == id }.reversed(), int("page", 1), 20) }
    fun Call.account(u: User) = Mine.cards.firstOrNull { it["id"] == int("bank_id") && it["uid"] == u.id } ?: fail("请选择银行卡")
    on("User/userWithdraw") {
        val u = me()
        val card = account(u)
        val money = yuan(p("money"), "输入提现金额")
        if (money < BigDecimal(MIN_WITHDRAW)) fail("提现金额不能少于${MIN_WITHDRAW}元")
        u.book("money", money.negate(), "提现至${card["bank_name"]}，审核中", "提现", "提现金额不能大于余额")
        Ok("提交成功,等待审核")
    }
    on("match/withdrawalConfig") {
        mapOf("golden_bean" to me()["golden_bean"].toString(), "girls_withdrawal_min" to "$BEANS_A_WITHDRAWAL",
            "golden_bean_withdrawal_amount" to "$BEANS_FOR_A_YUAN:1")
    }
    on("match/goldenBeanWithdrawal") {
        val u = me()
        val card = account(u)
        val yuan = BEANS_A_WITHDRAWAL / BEANS_FOR_A_YUAN
        u.book("golden_bean", BigDecimal(-BEANS_A_WITHDRAWAL), "提现${yuan}元至${card["bank_name"]}，审核中", "提现",
            "金豆不足，每次提现需${BEANS_A_WITHDRAWAL}金豆")
        Ok("提交成功,等待审核")
    }

    // Daily check-in: seven days in a row, the coins doubling from 100.
    fun day(u: User): Pair<Int, Boolean> {
        val (last, run) = Mine.clocks[u.id] ?: ("" to 0)
        return when (last) {
            today() -> run to true
            yesterday() -> (if (run >= 7) 1 else run + 1) to false
            else -> 1 to false
        }
    }
    on("user/clockCoin") { me(); SIGN_COINS.map { mapOf("coin" to "$it") } }
    on("user/clockInfo") { val (d, done) = day(me()); mapOf("day" to d, "status" to if (done) 1 else 0) }
    on("user/clockIn") {
        val u = me()
        val (d, done) = day(u)
        if (done) fail("今日已打卡，明天再来吧")
        u.book("gold_num", BigDecimal(SIGN_COINS[d - 1]), "第${d}天打卡", "签到")
        Mine.clocks[u.id] = today() to d
        Ok("打卡成功", "+${SIGN_COINS[d - 1]}金币")
    }

    // Ads: the rewards the app claims after the ad SDK reports an ad shown to the end.
    on("user/wyGold") {
        val u = me()
        adTurn(u, "wy", 10)
        u.book("gold_num", BigDecimal(WY_GOLD), "无忧领金币", "广告奖励")
        "恭喜获得${WY_GOLD}金币"
    }
    on("User/gold_ad_amount") {
        val u = me()
        adTurn(u, "gold", 10)
        u.book("gold_num", BigDecimal(AD_GOLD), "看广告领金币", "广告奖励")
        mapOf("ad_amount" to AD_GOLD, "msg" to "恭喜获得${AD_GOLD}金币")
    }
    on("Article/platform_reward") {
        val u = me()
        adTurn(u, "cash", 5)
        val line = u.book("money", BigDecimal(AD_CASH), "平台红包", "平台奖励")
        mapOf("amount" to AD_CASH, "ad_amount" to AD_CASH, "msg" to "恭喜获得${AD_CASH}元", "transfer_id" to "${line["id"]}")
    }
    on("Article/ad_reward") {
        val u = me()
        val t = p("transid")
        if (t.isEmpty() || t == "null") fail("广告未播放完成")
        if (t in Mine.transIds) fail("该广告奖励已领取")
        val to = Db.users[int("to_user_id")] ?: u
        val (field, amount, memo) = when (int("type")) {
            3 -> Triple("gold_num", "$AD_GOLD", "看视频领金币")
            2 -> Triple("money", AD_CASH, "看视频领红包")
            else -> Triple("money", AD_TIP, "看广告为动态助力")
        }
        adTurn(u, "video", 20)
        Mine.transIds += t
        val line = to.book(field, BigDecimal(amount), memo, "广告奖励")
        if (int("type") !in 2..3) to["ad_reward_money"] = (BigDecimal(to["ad_reward_money"].toString()) + BigDecimal(amount)).toPlainString()
        mapOf("amount" to amount, "ad_amount" to amount, "msg" to if (field == "money") "获得${amount}元" else "获得${amount}金币",
            "transfer_id" to "${line["id"]}")
    }
    on("ad/ad_signature") {
        val u = me()
        val t = now()
        mapOf("signature" to md5("${u.id}|$t|$SECRET"), "time" to t)
    }
    // New accounts see no ads for their first day: the hours left of it.
    on("user/notAdTime") { maxOf(0f, (iv(me()["jointime"]) + 86_400 - now()) / 3600f) }

    // Feature packages paid from the balance.
    on("user/setmealList") { me(); Mine.packages.filter { it["type"] == p("type").ifEmpty { "chat" } } }
    on("user/buySetmeal") {
        val u = me()
        val pk = Mine.packages.firstOrNull { it["id"] == int("id") } ?: fail("请选择要购买的套餐")
        val type = pk["type"] as String
        u.book("money", BigDecimal(pk["money"] as String).negate(), "购买套餐：${pk["name"]}", "购买套餐",
            "余额不足，请前往「我的钱包」充值")
        if (iv(pk["gold_num"]) > 0) u.book("gold_num", BigDecimal(iv(pk["gold_num"])), "套餐奖励", "套餐奖励")
        if (iv(pk["golden_bean"]) > 0) u.book("golden_bean", BigDecimal(iv(pk["golden_bean"])), "套餐奖励", "套餐奖励")
        val seconds = iv(pk["time"]) * if (type == "chat" || type == "fate_speed_up") 3600 else 86_400
        u["setmeal_$type"] = maxOf(num(u["setmeal_$type"]).toInt(), now()) + seconds
        Ok("购买成功", "有效期至${clock(u["setmeal_$type"] as Int)}")
    }
}
