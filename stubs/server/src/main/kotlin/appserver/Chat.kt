// Part of the stand-in for the app's server (see Server.kt): the chat side — who may message or
// call whom and what it costs (chat gold, packages, hot chat, golden beans), gifts and transfers,
// group rooms and their red packets, contacts, and customer service. The chat service itself is
// another program: a room's emchat_user_name is the group id the app hands to it.
package appserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date

private fun now() = (System.currentTimeMillis() / 1000).toInt()
private const val DAY = 86_400
private val rnd = SecureRandom()
private fun money(s: String) = s.toBigDecimalOrNull()?.setScale(2, RoundingMode.DOWN) ?: fail("请输入正确金额")
private fun text(t: Int) = if (t == 0) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t * 1000L))

private fun byEm(name: String) = Db.users.values.firstOrNull { name.isNotEmpty() && it["user_emchat_name"] == name }
private fun Call.peer(key: String = "user_emchat_name") = byEm(p(key)) ?: fail("该用户已注销！")
private fun Call.userById(key: String) = Db.users[int(key)] ?: fail("用户不存在")
private val User.male get() = this["gender"] == 1
private fun User.coins() = (this["score"] as? Int) ?: 0

/** Registers [path] unless another area already did (follows, levels and gifts are shared). */
private fun shared(path: String, handler: Call.() -> Any?) {
    if (path.lowercase() !in routes) on(path, handler = handler)
}

/** Feature packages on sale ("setmeal", by BuyPackage's name in lower case), with the coins and
 *  golden beans given with each; one bought ends at the time kept in the user's `setmeal_<type>`. */
object Packages {
    class Offer(val id: Int, val name: String, val hour: Int, val price: String, val gold: Int = 0, val bean: Int = 0)
    val offers = mapOf(
        "chat" to listOf(Offer(1, "畅聊1天", 24, "6.00"), Offer(2, "畅聊7天", 168, "30.00", 1000, 2)),
        "fate_speed_up" to listOf(Offer(3, "缘分加速1天", 24, "3.00")),
        "who_watch_me" to listOf(Offer(4, "谁看过我7天", 168, "6.00")),
        "mute" to listOf(Offer(5, "免打扰7天", 168, "6.00")))
}

/** Chat rules and what chatting has cost. */
object ChatState {
    const val MESSAGE_COINS = 10
    /** Free messages a man may send a woman a day before her hot-chat protection asks for an unlock. */
    const val HOT_CHAT_FREE = 3
    val sent = HashMap<Pair<Int, Int>, MutableList<Int>>()
    /** man and woman to the end of his hot-chat unlock with her. */
    val hotChat = HashMap<Pair<Int, Int>, Int>()
    val superLikeRewarded = HashSet<Pair<Int, Int>>()
}

class Transfer(val id: Int, val uid: Int, val toUid: Int, val money: BigDecimal, val type: String, val desc: String) {
    val createtime = now()
    var status = 0
    var drawTime = 0
    var refundTime = 0
}

class Room(val id: Int, var owner: Int, var title: String, var image: String, var notice: String, val f: Map<String, Int>) {
    val em = "group$id"
    val members = LinkedHashSet<Int>()
    val managers = LinkedHashSet<Int>()
    val createtime = now()
    fun type(uid: Int) = when (uid) { owner -> 1; in managers -> 2; else -> 3 }
}

class RedBag(val id: Int, val room: Room, val from: Int, val shares: MutableList<BigDecimal>, val desc: String) {
    val createtime = now()
    val taken = LinkedHashMap<Int, Pair<BigDecimal, Int>>()
    var refunded = false
    /** 1 open, 2 expired, 3 all taken. */
    fun state() = when { shares.isEmpty() -> 3; now() - createtime > DAY -> 2; else -> 1 }
}

object Rooms {
    val rooms = LinkedHashMap<Int, Room>()
    val transfers = HashMap<Int, Transfer>()
    val bags = HashMap<Int, RedBag>()
    var next = 1
}

private fun Call.room(): Room {
    val r = if (p("room_id").isNotEmpty()) Rooms.rooms[int("room_id")]
    else Rooms.rooms.values.firstOrNull { it.em == p("emchat_user_name").ifEmpty { p("id") } || "${it.id}" == p("id") }
    return r ?: fail("群聊不存在")
}

private fun Room.member(u: User) = apply { if (u.id !in members) fail("你不在该群") }
private fun Room.manage(u: User) = apply { if (type(u.id) == 3) fail("没有权限") }
private fun Room.own(u: User) = apply { if (owner != u.id) fail("只有群主可以操作") }

/** A command message for the chat service to hand to [to], as Match's pushes. */
private fun push(to: User, code: Int, from: User, vararg more: Pair<String, Any?>) {
    Match.pushes += to["user_emchat_name"].toString() to gson.toJson(mapOf("code" to code, "id" to "${from.id}",
        "nickname" to from["nickname"], "avatar" to from["avatar"], "user_emchat_name" to from["user_emchat_name"]) + more)
}
private val gson = com.google.gson.Gson()

private fun ids(s: String) = s.split(',').mapNotNull { it.trim().toIntOrNull() }.distinct()

private fun Room.info(): Map<String, Any?> {
    val o = Db.users[owner]
    return mapOf("avatar" to o?.get("avatar"), "createtime" to createtime, "emchat_user_name" to em, "gender" to o?.get("gender"),
        "id" to id, "image" to image, "is_block" to f["is_block"], "is_immunity" to f["is_immunity"], "is_muted" to f["is_muted"],
        "level" to o?.get("level"), "mobile" to o?.get("mobile"), "nickname" to o?.get("nickname"), "notice" to notice,
        "roomuser_count" to members.size, "title" to title, "user_id" to owner)
}

private fun Room.bean() = mapOf("createtime" to createtime, "emchat_user_name" to em, "id" to id, "image" to image, "msg" to "",
    "avatar" to Db.users[owner]?.get("avatar"), "is_block" to f["is_block"], "is_immunity" to f["is_immunity"],
    "is_muted" to f["is_muted"], "notice" to notice, "title" to title, "user_id" to owner)

private fun Room.users() = members.mapNotNull { Db.users[it] }.map {
    mapOf("avatar" to it["avatar"], "chat_state" to 1, "createtime" to createtime, "gender" to it["gender"], "id" to it.id,
        "level" to it["level"], "jy" to 0, "mobile" to it["mobile"], "nickname" to it["nickname"],
        "user_emchat_name" to it["user_emchat_name"], "room_id" to id, "type" to type(it.id), "user_id" to it.id, "isCheck" to 0)
}

/** A contact row (HyBean.Data) for [u] seen by [me]. */
private fun contact(me: User, u: User) = mapOf("avatar" to u["avatar"], "be_user_id" to u.id, "user_id" to u.id,
    "is_each" to if (Social.friends(me.id, u.id)) 1 else 0, "city" to u["city"], "age" to "${u["age"]}",
    "emchat_id" to u["user_emchat_name"], "gender" to "${u["gender"]}", "nickname" to u["nickname"], "province" to u["province"])

private fun Call.page(me: User, ids: Collection<Int>): Map<String, Any> {
    val all = ids.mapNotNull { Db.users[it] }.map { contact(me, it) }
    val per = 20
    val page = int("page", 1).coerceAtLeast(1)
    return mapOf("current_page" to page, "data" to all.drop((page - 1) * per).take(per), "last_page" to maxOf(1, (all.size + per - 1) / per),
        "per_page" to per, "total" to all.size)
}

private fun friendsOf(id: Int) = Social.follows.of(id).filter { Social.follows(it, id) }

/** Refunds what a transfer or red packet left unclaimed after a day. */
private fun settle(t: Transfer) {
    if (t.status == 0 && now() - t.createtime > DAY) {
        t.status = 2
        t.refundTime = now()
        Db.users[t.uid]?.move("money", t.money)
    }
}

private fun settle(b: RedBag) {
    if (b.state() == 2 && !b.refunded) {
        b.refunded = true
        Db.users[b.from]?.move("money", b.shares.fold(BigDecimal.ZERO, BigDecimal::add))
    }
}

/** Beans a minute of a call from a chat costs (type 2 video, 1 voice). */
private fun rule(type: Int) = Match.rules[if (type == 2) "video_chat" else "audio_chat"]!!

/** What a message from [me] to [to] needs: code 1 sends, 3 keeps it on the sender's side, 10 asks
 *  for a hot-chat unlock, 20 for the chat package, anything else is told as is. */
private fun gate(me: User, to: User, pay: Boolean): Pair<Int, String> {
    if (Social.blacks[to.id]?.contains(me.id) == true) return 3 to "消息已发出，但被对方拒收了"
    if (Social.friends(me.id, to.id) || !me.male || to["is_service"] == 1) return 1 to "成功"
    val pair = me.id to to.id
    val today = ChatState.sent.getOrPut(pair) { ArrayList() }.apply { removeIf { now() - it > DAY } }
    if (!to.male && today.size >= ChatState.HOT_CHAT_FREE && (ChatState.hotChat[pair] ?: 0) <= now())
        return 10 to "对方开启了热聊保护，今日聊天额度已用完"
    if (!me.hasSetmeal("chat")) {
        if (me.coins() < ChatState.MESSAGE_COINS) return 20 to "金币不足，开通畅聊套餐即可无限畅聊"
        if (pay) me["score"] = me.coins() - ChatState.MESSAGE_COINS
    }
    if (pay) today += now()
    return 1 to "成功"
}

fun chat() {
    // --- conversations
    on("user/clear_user") { me(); Db.users.values.filter { it["status"] != "normal" }.map { it["user_emchat_name"] } }
    on("user/user_emchat_name") {
        me()
        p("user_emchat_name").split(',').filter { it.isNotBlank() }.map { name ->
            val u = byEm(name.trim())
            val r = Rooms.rooms.values.firstOrNull { it.em == name.trim() }
            when {
                u != null -> mapOf("id" to u.id, "nickname" to u["nickname"], "avatar" to u["avatar"], "user_emchat_name" to name.trim(), "is_delete" to 0)
                r != null -> mapOf("id" to r.id, "nickname" to r.title, "avatar" to r.image, "user_emchat_name" to name.trim(), "is_delete" to 0)
                else -> mapOf("id" to 0, "nickname" to "", "avatar" to "", "user_emchat_name" to name.trim(), "is_delete" to 1)
            }
        }
    }
    on("match/toIsFraud") { me(); (peer()["is_fraud"] as? Int) ?: 0 }
    on("User/chat_status") { me()["chat_status"] = int("status"); Ok("成功") }
    on("Article/user_base") {
        me()
        val u = peer()
        mapOf("avatar" to u["avatar"], "id" to u.id, "nickname" to u["nickname"], "is_robot" to 0, "username" to u["username"],
            "url" to u["url"], "user_emchat_name" to u["user_emchat_name"])
    }
    on("User/user_money") {
        val u = me()
        mapOf("friend_score" to 0, "gold_num" to 0, "is_certificate" to u["is_certificate"], "is_robot" to 0, "money" to u["money"],
            "online_status" to "${u["online_status"]}".toIntOrNull(), "recommend_state" to 0, "score" to u.coins(), "withdraw_money" to u["withdraw_money"])
    }

    // --- what a message needs
    on("User/chatGold") {
        val me = me()
        // a group's messages are free to its members
        Rooms.rooms.values.firstOrNull { it.em == p("username") }?.let { it.member(me); return@on Ok("成功") }
        val to = peer("username")
        val (code, msg) = gate(me, to, true)
        if (code != 1) throw Fail(msg, code = code)
        Ok(msg)
    }
    on("User/userMessage") {
        val me = me()
        val to = byEm(p("username")) ?: return@on mapOf("state" to 1, "tips" to "")
        val (code, msg) = gate(me, to, false)
        if (code == 20) mapOf("state" to 2, "tips" to msg) else mapOf("state" to 1, "tips" to "")
    }
    on("match/customHotChat") {
        val me = me()
        val her = peer()
        if (!me.male || her.male) fail("无需解锁")
        me.move("money", BigDecimal.ONE.negate(), "余额不足，请先充值")
        ChatState.hotChat[me.id to her.id] = now() + DAY
        me["score"] = me.coins() + 1000
        me.move("golden_bean", BigDecimal(2))
        her.move("golden_bean", BigDecimal(8))
        push(her, 4001, me)
        Ok("解锁成功")
    }
    on("Match/superLikeBean") {
        val me = me()
        val liker = peer()
        if (!ChatState.superLikeRewarded.add(liker.id to me.id)) return@on Ok("")
        val beans = when (int("type")) { 1 -> 1; 2 -> 3; else -> 8 }
        liker.move("golden_bean", BigDecimal(beans))
        push(liker, 3000, me, "type" to if (int("type") == 1) 1 else 2, "msg" to "${me["nickname"]}回复了你的超级喜欢")
        Ok("你回复了Ta的超级喜欢，Ta获得${beans}个金豆奖励")
    }
    on("user/setmealList") {
        me()
        Packages.offers[p("type").ifEmpty { "chat" }].orEmpty().map {
            mapOf("id" to it.id, "name" to it.name, "hour" to "${it.hour}", "time" to "${it.hour}", "price" to it.price, "money" to it.price,
                "gold_num" to it.gold, "golden_bean" to it.bean)
        }
    }
    on("user/buySetmeal") {
        val me = me()
        val (type, offer) = Packages.offers.entries.firstNotNullOfOrNull { (t, l) -> l.firstOrNull { it.id == int("id") }?.let { t to it } }
            ?: fail("套餐不存在")
        me.move("money", money(offer.price).negate(), "余额不足，请先充值")
        me["score"] = me.coins() + offer.gold
        me.move("golden_bean", BigDecimal(offer.bean))
        me["setmeal_$type"] = maxOf(me["setmeal_$type"]?.toString()?.toIntOrNull() ?: 0, now()) + offer.hour * 3600
        Ok("购买成功")
    }

    // --- gifts and transfers
    on("User/transfer") {
        val me = me()
        val to = userById("to_uid")
        if (to.id == me.id) fail("不能转账给自己")
        val amount = money(p("money"))
        if (amount.signum() <= 0) fail("转账金额需要大于0")
        me.move("money", amount.negate(), "余额不足，请先充值")
        val t = Transfer(Rooms.next++, me.id, to.id, amount, p("type").ifEmpty { "转账" }, p("desc"))
        Rooms.transfers[t.id] = t
        Ok("转账成功", mapOf("transfer_id" to "${t.id}"))
    }
    on("User/transferInfo") {
        val me = me()
        val t = Rooms.transfers[int("transfer_id")] ?: fail("转账不存在")
        if (me.id != t.uid && me.id != t.toUid) fail("转账不存在")
        settle(t)
        mapOf("createtime" to t.createtime, "refund_time" to t.refundTime, "draw_time" to t.drawTime, "desc" to t.desc, "id" to t.id,
            "money" to t.money.toPlainString(), "nickname" to Db.users[t.uid]?.get("nickname"), "status" to t.status,
            "to_uid" to t.toUid, "type" to t.type, "uid" to t.uid)
    }
    on("User/drawMoney") {
        val me = me()
        val t = Rooms.transfers[int("transfer_id")] ?: fail("转账不存在")
        if (me.id != t.toUid) fail("只有收款人可以领取")
        settle(t)
        when (t.status) { 1 -> fail("已领取"); 2 -> fail("已过期") }
        t.status = 1
        t.drawTime = now()
        me.move("money", t.money)
        Ok("领取成功")
    }

    // --- rooms
    on("Room/add") {
        val me = me()
        val others = ids(p("user_ids")).filter { it != me.id }
        if (others.isEmpty()) fail("请选择好友")
        others.forEach { if (!Social.friends(me.id, it)) fail("只能邀请好友进群") }
        val r = Room(Rooms.next++, me.id, p("title").ifEmpty { "未命名" }, p("image"), p("notice"),
            listOf("is_immunity", "is_block", "is_muted").associateWith { int(it) })
        r.members += me.id
        r.members += others
        Rooms.rooms[r.id] = r
        mapOf("title" to r.title, "is_immunity" to "${r.f["is_immunity"]}", "is_block" to "${r.f["is_block"]}", "is_muted" to "${r.f["is_muted"]}",
            "user_ids" to others.joinToString(","), "notice" to r.notice, "emchat_user_name" to r.em, "createtime" to "${r.createtime}",
            "id" to "${r.id}", "user_id" to "${me.id}", "image" to r.image)
    }
    on("Room/my_room") {
        val me = me()
        Rooms.rooms.values.filter { me.id in it.members && it.type(me.id) == (if (int("type", 1) in 1..3) int("type", 1) else 1) }.map { it.bean() }
    }
    on("Room/my_room_num") {
        val me = me()
        val mine = Rooms.rooms.values.filter { me.id in it.members }
        mapOf("my" to mine.count { it.owner == me.id }, "manager" to mine.count { it.type(me.id) == 2 }, "join" to mine.count { it.type(me.id) == 3 })
    }
    on("Room/detail") { room().member(me()).info() }
    on("Room/room_user") { room().member(me()).users() }
    on("Room/add_user") {
        val me = me()
        val r = room().member(me)
        val add = ids(p("user_ids")).filter { it !in r.members }
        if (add.isEmpty()) fail("请选择好友")
        add.forEach { if (!Social.friends(me.id, it)) fail("只能邀请好友进群") }
        r.members += add
        Ok("邀请成功")
    }
    on("Room/leave_user") {
        val me = me()
        val r = room().member(me)
        val out = ids(p("user_ids")).filter { it in r.members }
        if (out.isEmpty()) fail("请选择成员")
        if (r.owner in out) fail("群主不能退出群聊，请解散该群")
        if (out != listOf(me.id)) {
            r.manage(me)
            if (r.type(me.id) == 2 && out.any { it in r.managers }) fail("没有权限")
        }
        r.members -= out.toSet()
        r.managers -= out.toSet()
        Ok(if (out == listOf(me.id)) "退出成功" else "移除成功")
    }
    on("Room/del") {
        val r = room().own(me())
        Rooms.rooms.remove(r.id)
        Ok("解散成功")
    }
    on("Room/edit") {
        val r = room().manage(me())
        if ("title" in params) r.title = p("title").ifEmpty { fail("群名称不能为空") }
        if ("image" in params) r.image = p("image")
        if ("notice" in params) r.notice = p("notice")
        r.info()
    }
    on("Room/set_manager") {
        val r = room().own(me())
        val add = ids(p("user_ids")).filter { it in r.members && it != r.owner }
        if (add.isEmpty()) fail("请选择成员")
        r.managers += add
        Ok("设置成功")
    }
    on("Room/del_manager") {
        val r = room().own(me())
        r.managers -= ids(p("user_ids")).toSet()
        Ok("移除成功")
    }
    on("Room/change_owner") {
        val me = me()
        val r = room().own(me)
        val to = int("user_id")
        if (to !in r.members || to == me.id) fail("请选择群成员")
        r.managers -= to
        r.owner = to
        r.users()
    }

    // --- red packets
    on("Room/red_bag") {
        val me = me()
        val r = room().member(me)
        val amount = money(p("amount"))
        val n = int("num")
        if (amount.signum() <= 0) fail("金额不能为空")
        if (amount > BigDecimal(200)) fail("金额大于200")
        if (n < 1) fail("请输入红包个数")
        if (n > r.members.size) fail("红包个数不能超过群人数")
        val cents = amount.movePointRight(2).toInt()
        if (cents < n) fail("单个红包金额不能少于0.01元")
        me.move("money", amount.negate(), "余额不足，请先充值")
        // each share takes at least a cent; the rest is cut at random points
        val cuts = (List(n - 1) { rnd.nextInt(cents - n + 1) } + listOf(0, cents - n)).sorted()
        val shares = cuts.zipWithNext { a, b -> BigDecimal(b - a + 1).movePointLeft(2) }.toMutableList()
        val bag = RedBag(Rooms.next++, r, me.id, shares, p("desc").ifEmpty { "恭喜发财，大吉大利" })
        Rooms.bags[bag.id] = bag
        mapOf("id" to bag.id)
    }
    on("Room/red_bag_info") {
        val me = me()
        val b = Rooms.bags[int("bag_id")] ?: fail("红包不存在")
        b.room.member(me)
        settle(b)
        val from = Db.users[b.from]
        fun row(uid: Int, got: Pair<BigDecimal, Int>) = mapOf("accepttime" to got.second, "accepttime_text" to text(got.second), "bag_id" to b.id,
            "createtime" to b.createtime, "createtime_text" to text(b.createtime), "id" to uid, "nickname" to Db.users[uid]?.get("nickname"),
            "avatar" to Db.users[uid]?.get("avatar"), "price" to got.first.toPlainString(), "remark" to b.desc, "room_id" to b.room.id)
        val mine = b.taken[me.id]
        mapOf("list" to b.taken.map { (uid, got) -> row(uid, got) },
            "user" to listOf(mapOf("accepttime" to (mine?.second ?: 0), "accepttime_text" to text(mine?.second ?: 0), "bag_id" to b.id,
                "createtime" to b.createtime, "state" to b.state(), "createtime_text" to text(b.createtime), "id" to b.from,
                "nickname" to from?.get("nickname"), "price" to (mine?.first?.toPlainString() ?: ""), "remark" to b.desc, "room_id" to b.room.id)))
    }
    on("Room/accept_red_bag") {
        val me = me()
        val b = Rooms.bags[int("bag_id")] ?: fail("红包不存在")
        b.room.member(me)
        settle(b)
        if (me.id in b.taken) fail("你已经领取过了")
        when (b.state()) { 2 -> fail("红包已过期"); 3 -> fail("红包已被领完") }
        val share = b.shares.removeAt(0)
        b.taken[me.id] = share to now()
        me.move("money", share)
        Ok("领取成功", mapOf("price" to share.toPlainString()))
    }

    // --- contacts
    on("User/myFriend") { val me = me(); page(me, friendsOf(me.id)) }
    on("User/myFollow") { val me = me(); page(me, Social.follows.of(me.id)) }
    on("User/myFans") { val me = me(); page(me, Social.fans(me.id)) }
    shared("Article/limit_users") { val me = me(); friendsOf(me.id).mapNotNull { Db.users[it] }.map { contact(me, it) } }
    shared("Article/user_follow") {
        val me = me()
        val u = userById("be_user_id")
        if (u.id == me.id) fail("不能关注自己")
        if (Social.follows.of(me.id).remove(u.id)) Ok("取消关注成功") else {
            if (Social.blacks[u.id]?.contains(me.id) == true) fail("对方已将你拉黑")
            Social.follows.of(me.id).add(u.id)
            Ok("关注成功")
        }
    }
    shared("Article/user_level") { me(); Ok("成功") }
    // the contact counts that User/mine reports
    val mine = routes["user/mine"]
    if (mine != null) on("User/mine") {
        val me = me()
        me["friend_count"] = "${friendsOf(me.id).size}"
        me["follow_count"] = "${Social.follows.of(me.id).size}"
        me["fans_count"] = "${Social.fans(me.id).size}"
        me["group_count"] = "${Rooms.rooms.values.count { me.id in it.members }}"
        mine()
    }
    on("user/searchFriend") {
        val me = me()
        val key = p("username")
        val u = Db.users.values.firstOrNull { key.isNotEmpty() && (it["username"] == key || "${it.id}" == key || it.mobile == key) }
            ?: fail("该用户不存在")
        u.view().also { it["is_friend"] = if (Social.follows(me.id, u.id)) 1 else 0; it["distance"] = 0; it["out_time"] = "" }
    }
    on("user/nickname") {
        val u = me()
        mapOf("avatar" to u["avatar"], "city" to u["city"], "id" to "${u.id}", "nickname" to u["nickname"], "province" to u["province"], "username" to u["username"])
    }

    // --- calls: a minute costs the man golden beans (Match.rules); the woman earns them
    on("match/checkCall") {
        val me = me()
        val peer = peer()
        val type = if (int("type") == 1) 2 else 1
        when {
            Social.blacks[peer.id]?.contains(me.id) == true -> mapOf("status" to "0", "errMsg" to "对方已将你拉黑")
            peer["chat_status"] == 2 -> mapOf("status" to "0", "errMsg" to "对方正在通话中")
            me.male -> mapOf("status" to "1", "errMsg" to "")
            !peer.male -> mapOf("status" to "0", "errMsg" to "暂不支持与同性通话")
            peer.amount("golden_bean") >= BigDecimal(rule(type)) -> mapOf("status" to "2", "errMsg" to "对方金豆充足，可以发起通话")
            else -> mapOf("status" to "3", "errMsg" to "对方金豆不足，暂时无法通话")
        }
    }
    on("match/goldenBeanBoy") {
        val man = me()
        val woman = peer()
        if (!man.male) fail("只有男生通话计费")
        val cost = BigDecimal(rule(int("type")))
        val log = p("boyLogId").ifEmpty { "${Rooms.next++}" }
        if (man.amount("golden_bean") >= cost) {
            man.move("golden_bean", cost.negate())
            woman.move("golden_bean", cost)
        }
        val left = man.amount("golden_bean").divide(cost, 0, RoundingMode.DOWN).toInt() * 60
        mapOf("boyLogId" to log, "girlLogId" to p("girlLogId").ifEmpty { log }, "second" to "$left")
    }
    on("match/detectionTime") {
        me()
        if (peer().amount("golden_bean") < BigDecimal(rule(1))) fail("对方金豆不足，通话已结束")
        Ok("成功")
    }
    on("match/noAnswer") { me(); peer(); Ok("成功") }

    // --- customer service
    on("User/kefu") { me(); mapOf("zuoji" to "020-00000000", "mobile" to "400-000-0000", "qq" to "10000", "weixin" to "kefu", "email" to "kefu@app.example") }
    on("User/getKefu") {
        me()
        val k = Db.users.values.firstOrNull { it["is_service"] == 1 }
            ?: Db.newUser("", ip).also { it["is_service"] = 1; it["nickname"] = "在线客服"; it["gender"] = 2 }
        mapOf("avatar" to k["avatar"], "id" to k.id, "nickname" to k["nickname"], "url" to k["url"], "user_emchat_name" to k["user_emchat_name"])
    }
    on("User/helpDoc") {
        me()
        listOf("如何添加好友？" to "在消息页点击“添加好友”，输入对方ID搜索，或扫描对方的二维码。",
            "聊天为什么要金币？" to "与非好友的异性聊天每条消耗金币，开通畅聊套餐后可无限畅聊。",
            "通话怎么计费？" to "视频通话每分钟10金豆，语音通话每分钟5金豆，由发起方支付。",
            "红包和转账多久过期？" to "24小时内未领取的红包和转账将退回发送方的钱包。")
            .mapIndexed { i, (t, c) -> mapOf("content" to c, "createtime" to 0, "isOpen" to 0, "id" to i + 1, "title" to t, "type" to 1) }
    }
}
