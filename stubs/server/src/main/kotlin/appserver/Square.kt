// Part of the stand-in for the app's server (see Server.kt): the square — posts (moments) with text,
// images or a video, tags, place and visibility; forwards; comments and replies; likes; tips from
// the balance; posts hidden and users not looked at; reports; the editorial modules and their
// comments; and the notices that comments, likes, tips and the system leave. Lists come from what
// users stored. Follows and "不看TA" blocks are Social's (Article/user_follow and the block list
// are answered in Mine.kt).
package appserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

typealias Row = MutableMap<String, Any?>

object Square {
    val posts = LinkedHashMap<Int, Row>()
    /** Comments on posts and on modules (`module_id` set instead of `article_id`). */
    val comments = LinkedHashMap<Int, Row>()
    /** Who liked what: "a<post id>", "c<comment id>", "m<module id>" to user ids. */
    val likes = HashMap<String, MutableSet<Int>>()
    /** Posts each user hid ("不看这条"). */
    val hidden = HashMap<Int, MutableSet<Int>>()
    /** Custom tags (`user_id` is their owner); Db.tags are the common ones, ids 1 to 12. */
    val tags = ArrayList<Row>()
    val reports = ArrayList<Row>()
    /** Notices: user_id, kind (comment, like, amount, system), is_read and the fields MessageBean/SysBean read. */
    val notices = ArrayList<Row>()
    val reasons = listOf("色情低俗", "违法违规", "广告营销", "人身攻击", "虚假诈骗", "其他")
    /** The editorial modules the discover page heads with (Index/index, Index/module_info). */
    val modules = listOf(
        module(1, "新人必读", "社区公约与发帖指南", "<h3>社区公约</h3><p>友善交流，真实分享；禁止广告、诈骗与低俗内容。</p>"),
        module(2, "本周话题", "说说你的周末", "<h3>本周话题</h3><p>晒出你的周末，和附近的人一起聊聊。</p>"))
    val amounts = listOf("1", "5", "10", "20", "50")
    private var next = 1
    fun id() = next++

    /** A system notice for user [userId] (the operator's, or a test's own call). */
    fun notify(userId: Int, title: String, content: String) = synchronized(Db) {
        notices += row("user_id" to userId, "kind" to "system", "title" to title, "content" to content, "item_id" to 0, "type" to 0, "is_read" to 0)
    }

    private fun module(id: Int, name: String, desc: String, html: String) = row("id" to id, "module_name" to name,
        "module_desc" to desc, "module_image" to "https://app.example/modules/$id.png", "content" to html,
        "is_recommend" to "1", "admin_id" to 1, "createtime" to "${now()}")
}

private fun now() = (System.currentTimeMillis() / 1000).toInt()
private fun row(vararg kv: Pair<String, Any?>): Row = linkedMapOf(*kv).also {
    if ("id" !in it) it["id"] = Square.id()
    it.putIfAbsent("createtime", now())
}
private fun num(v: Any?) = v?.toString()?.toDoubleOrNull() ?: 0.0
private fun iv(v: Any?) = num(v).toInt()
private fun text(t: Any?) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(iv(t) * 1000L))
private fun likes(key: String) = Square.likes.getOrPut(key) { LinkedHashSet() }
private fun <T> List<T>.page(p: Int, per: Int = 10) = drop((maxOf(p, 1) - 1) * per).take(per)
private fun ids(s: Any?) = s.toString().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

private fun km(la: Double, ln: Double, la2: Double, ln2: Double): Double {
    val r = Math.PI / 180
    val h = sin((la2 - la) * r / 2).pow(2) + cos(la * r) * cos(la2 * r) * sin((ln2 - ln) * r / 2).pow(2)
    return 12742 * asin(sqrt(h))
}

private fun blacked(a: Int, b: Int) = Social.blacks[a]?.contains(b) == true || Social.blacks[b]?.contains(a) == true

/** Whether [me] may see post [a]: the author always; otherwise not hidden, the author not blocked
 *  or black-listed, and its visibility (2 only the author, 6 not the listed users, 7 only them). */
private fun canSee(a: Row, me: User): Boolean {
    val author = iv(a["user_id"])
    if (author == me.id) return true
    if (a["id"] in Square.hidden[me.id].orEmpty() || author in Social.blocks[me.id].orEmpty() || blacked(me.id, author)) return false
    return when (iv(a["readstate"])) {
        2 -> false
        6 -> me.id !in ids(a["limit_users"])
        7 -> me.id in ids(a["limit_users"])
        else -> true
    }
}

private fun Call.post(me: User, key: String = "id"): Row {
    val a = Square.posts[int(key).takeIf { it > 0 } ?: int("article_id")] ?: fail("动态不存在")
    if (!canSee(a, me)) fail("动态不存在")
    return a
}

/** The author's fields the list and detail beans read, under the names they read them. */
private fun author(id: Int): Map<String, Any?> {
    val u = Db.users[id] ?: return mapOf("nickname" to "已注销", "avatar" to "")
    return listOf("nickname", "avatar", "age", "gender", "car", "house", "is_certificate", "level", "star", "user_emchat_name",
        "city").associateWith { u[it] }
}

/** A post as HomeBean2 and DetailBean read it, for [me] at ([la], [ln]). */
private fun view(a: Row, me: User, la: Double = 0.0, ln: Double = 0.0): Row {
    val v: Row = LinkedHashMap(author(iv(a["user_id"])))
    v += a
    val id = iv(a["id"])
    val n = Square.comments.values.count { it["article_id"] == id }
    val alat = num(a["lat"]); val alng = num(a["lng"])
    val d = Date(iv(a["createtime"]) * 1000L)
    v += mapOf("is_follow" to if (Social.follows(me.id, iv(a["user_id"]))) 1 else 0, "is_like" to if (me.id in likes("a$id")) 1 else 0,
        "like_num" to likes("a$id").size, "comment_num" to n, "comments_num" to "$n", "createtime_text" to text(a["createtime"]),
        "day" to SimpleDateFormat("dd").format(d), "mouth" to SimpleDateFormat("M月").format(d),
        "distance" to if (la != 0.0 && alat != 0.0) "%.2fkm".format(km(la, ln, alat, alng)) else "",
        "tags_arr" to ids(a["tags_ids"]).zip(a["tags_names"].toString().split(',')).map { mapOf("id" to it.first, "tag_name" to it.second) })
    val o = Square.posts[iv(a["share_id"])]
    v["share_content"] = o?.let { LinkedHashMap(author(iv(it["user_id"]))) + it.filterKeys { k -> k in setOf("id", "content", "images", "img_type", "hiddenswitch") } }
        ?: mapOf("id" to 0, "content" to "", "images" to "", "img_type" to "", "nickname" to "", "avatar" to "", "gender" to 0, "hiddenswitch" to 0)
    return v
}

/** Posts [me] may see, newest first, that [keep] picks, in pages of 10, as the lists read them. */
private fun Call.feed(me: User, keep: (Row) -> Boolean): List<Row> {
    val la = num(p("lat")); val ln = num(p("lng"))
    return Square.posts.values.reversed().filter { canSee(it, me) && keep(it) }.page(int("page", 1)).map { view(it, me, la, ln) }
}

/** A comment as PlBean (and PlBean.Child) read it. */
private fun comment(c: Row, me: User): Row {
    val v: Row = LinkedHashMap(author(iv(c["user_id"])))
    v += c
    val id = iv(c["id"])
    v += mapOf("like_num" to likes("c$id").size, "is_like" to if (me.id in likes("c$id")) 1 else 0, "createtime_text" to text(c["createtime"]),
        "to_nickname" to (Db.users[iv(c["to_user_id"])]?.get("nickname") ?: ""))
    if (iv(c["parent_id"]) == 0) {
        val kids = Square.comments.values.filter { id in ids(it["parent_ids"]) }
        v["child"] = kids.take(2).map { comment(it, me) }
        v["child_num"] = "${kids.size}"
    }
    return v
}

private fun notice(to: Int, from: User, kind: String, vararg kv: Pair<String, Any?>) {
    if (to == from.id || Db.users[to] == null) return
    Square.notices += row("user_id" to to, "kind" to kind, "from" to from.id, "is_read" to 0, *kv)
}

/** Adds a comment by [me] to post [a] or module [m]: text or an image, under [parent] (0: top level). */
private fun Call.addComment(me: User, a: Row?, m: Row?): Ok {
    val content = p("content")
    if (content.isEmpty() && p("images").isEmpty()) fail("评论内容不能为空")
    val parent = int("parent_id").takeIf { it > 0 }?.let { Square.comments[it] ?: fail("评论不存在") }
    val to = parent?.let { iv(it["user_id"]) } ?: int("to_user_id").takeIf { it > 0 } ?: a?.let { iv(it["user_id"]) } ?: 0
    val c = row("article_id" to (a?.get("id") ?: 0), "module_id" to (m?.get("id") ?: 0), "user_id" to me.id, "to_user_id" to to,
        "parent_id" to (parent?.get("id") ?: 0), "parent_ids" to listOfNotNull(parent?.get("parent_ids")?.toString()?.ifEmpty { null }, parent?.get("id")).joinToString(","),
        "content" to content, "images" to p("images"), "reward_num" to 0)
    Square.comments[iv(c["id"])] = c
    if (a != null) {
        val n = mapOf("article_id" to a["id"], "comment_id" to c["id"], "content" to (a["content"] ?: ""), "images" to a["images"], "reply" to content)
        notice(iv(a["user_id"]), me, "comment", *n.toList().toTypedArray())
        if (to != iv(a["user_id"])) notice(to, me, "comment", *n.toList().toTypedArray())
    }
    return Ok("评论成功")
}

/** Likes or takes back the like of [key]'s item; returns whether it is liked now. */
private fun toggle(key: String, me: User): Boolean {
    val s = likes(key)
    return if (me.id in s) { s -= me.id; false } else { s += me.id; true }
}

/** The tip's receiver: [to_user_id], else the comment's or the post's author; never the payer. */
private fun Call.tipped(me: User): Triple<User, Row?, Row?> {
    val a = Square.posts[int("article_id")]
    val c = Square.comments[int("comment_id")]
    val to = Db.users[int("to_user_id").takeIf { it > 0 } ?: iv((c ?: a)?.get("user_id"))] ?: fail("用户不存在")
    if (to === me) fail("不能打赏自己")
    return Triple(to, a, c)
}

private fun tipNotice(to: User, me: User, a: Row?, c: Row?, amount: String, remark: String) {
    ((c ?: a) ?: return)["reward_num"] = iv((c ?: a)!!["reward_num"]) + 1
    notice(to.id, me, "amount", "article_id" to a?.get("id"), "comment_id" to c?.get("id"), "amount" to amount, "remark" to remark,
        "content" to (a?.get("content") ?: ""), "images" to a?.get("images"))
}

private fun tagRow(t: Row) = t + mapOf("view_num" to Square.posts.values.count { t["id"] in ids(it["tags_ids"]) })
private fun commonTags() = Db.tags.mapIndexed { i, n -> row("id" to i + 1, "tag_name" to n, "tag_type" to 0, "user_id" to 0) }

fun square() {
    // Feeds
    on("Article/list") { val me = me(); val k = p("keywords"); feed(me) { k.isEmpty() || k in it["content"].toString() } }
    on("Article/follow_list") { val me = me(); feed(me) { Social.follows(me.id, iv(it["user_id"])) } }
    on("Article/nearby") {
        val me = me(); val la = num(p("lat")); val ln = num(p("lng"))
        Square.posts.values.filter { canSee(it, me) && num(it["lat"]) != 0.0 && iv(it["user_id"]) != me.id }
            .sortedBy { if (la == 0.0) 0.0 else km(la, ln, num(it["lat"]), num(it["lng"])) }.page(int("page", 1)).map { view(it, me, la, ln) }
    }
    on("Article/tag_list") {
        val me = me(); val tag = int("tag_id"); val city = p("city_code"); val prov = p("province_code")
        feed(me) { (tag == 0 || tag in ids(it["tags_ids"])) && (city.isEmpty() || it["city"] == city) && (prov.isEmpty() || it["province_code"] == prov) }
    }
    on("Article/user_list") { val me = me(); val uid = int("user_id").takeIf { it > 0 } ?: int("ids"); feed(me) { iv(it["user_id"]) == uid } }
    on("Index/search") {
        val me = me(); val k = p("keywords").ifEmpty { p("keyword") }
        if (k.isEmpty()) fail("请输入搜索内容")
        feed(me) { k in it["content"].toString() || k in it["tags_names"].toString() || k in author(iv(it["user_id"]))["nickname"].toString() }
    }
    on("Article/my_add_list") { val me = me(); feed(me) { iv(it["user_id"]) == me.id && iv(it["share_id"]) == 0 } }
    on("Article/my_share_list") { val me = me(); feed(me) { iv(it["user_id"]) == me.id && iv(it["share_id"]) > 0 } }
    on("Article/set_views") {
        me()
        ids(p("article_ids")).forEach { Square.posts[it]?.let { a -> a["view_num"] = iv(a["view_num"]) + 1 } }
        Ok("成功")
    }
    on("Index/index") { mapOf("nav_list" to Square.modules.map { it - "content" }, "notice_list" to emptyList<Any>()) }

    // One post
    on("Article/detail") {
        val me = me(); val a = post(me)
        a["view_num"] = iv(a["view_num"]) + 1
        view(a, me, num(p("lat")), num(p("lng")))
    }
    on("Article/get_article_nums") { val me = me(); view(post(me), me).filterKeys { it in FJ } }
    on("Article/comment_list") {
        val me = me(); val a = post(me, "article_id")
        Square.comments.values.filter { it["article_id"] == a["id"] && iv(it["parent_id"]) == 0 }.page(int("page", 1)).map { comment(it, me) }
    }
    on("Article/comment_child") {
        val me = me(); val c = Square.comments[int("comment_id")] ?: fail("评论不存在")
        Square.comments.values.filter { c["id"] in ids(it["parent_ids"]) }.page(int("page", 1)).map { comment(it, me) }
    }

    // Likes, comments, tips, shares
    on("Article/like") {
        val me = me()
        val c = int("comment_id").takeIf { it > 0 }?.let { Square.comments[it] ?: fail("评论不存在") }
        val a = post(me, "article_id")
        val on = toggle(if (c != null) "c${c["id"]}" else "a${a["id"]}", me)
        if (on) notice(iv((c ?: a)["user_id"]), me, "like", "article_id" to a["id"], "comment_id" to (c?.get("id") ?: 0),
            "content" to (c ?: a)["content"], "images" to a["images"])
        Ok(if (on) "点赞成功" else "已取消点赞")
    }
    on("Article/comment") { val me = me(); addComment(me, post(me, "article_id"), null) }
    on("Article/del_comment") {
        val me = me()
        val c = Square.comments[int("comment_id").takeIf { it > 0 } ?: int("id")] ?: fail("评论不存在")
        val owner = Square.posts[iv(c["article_id"])]?.get("user_id")
        if (iv(c["user_id"]) != me.id && iv(owner) != me.id) fail("只能删除自己的评论")
        Square.comments.values.removeIf { it === c || c["id"] in ids(it["parent_ids"]) }
        Ok("删除成功")
    }
    on("Article/get_amount") { Square.amounts.map { mapOf("money" to it, "isCheck" to 0, "tag" to it) } }
    on("Article/amount") {
        val me = me()
        val raw = listOf("amount", "ds_id", "reward_id", "id").map { p(it) }.firstOrNull { it.isNotEmpty() } ?: ""
        val amount = raw.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请选择打赏金额")
        val (to, a, c) = tipped(me)
        me.move("money", amount.negate())
        to.move("money", amount)
        tipNotice(to, me, a, c, amount.toPlainString(), listOf("remark", "money", "type", "num").map { p(it) }.firstOrNull { it.isNotEmpty() } ?: "")
        Ok("打赏成功")
    }
    on("Article/gold_amount") {
        val me = me()
        val n = int("num").takeIf { it > 0 } ?: 100
        val (to, a, c) = tipped(me)
        me.move("score", BigDecimal(-n), "金币不足")
        to.move("score", BigDecimal(n))
        tipNotice(to, me, a, c, "${n}金币", p("remark"))
        Ok("打赏成功", emptyList<Any>())
    }
    on("Article/to_share", "Article/share") {
        val me = me(); val a = post(me, "article_id")
        a["share_num"] = iv(a["share_num"]) + 1
        Ok("分享成功")
    }

    // Not looking at a post or a user
    on("Article/user_block") {
        val me = me()
        val aid = int("article_id")
        if (aid > 0) Square.hidden.of(me.id) += post(me, "article_id")["id"] as Int
        else {
            val u = Db.users[int("be_user_id").takeIf { it > 0 } ?: int("user_id")] ?: fail("用户不存在")
            if (u === me) fail("不能屏蔽自己")
            Social.blocks.of(me.id) += u.id
        }
        Ok("设置成功")
    }

    // Posting
    on("Article/add") {
        val me = me()
        val images = p("images").split(',').filter { it.isNotBlank() }
        if (p("content").isEmpty() && images.isEmpty() && int("share_id") == 0) fail("请输入内容")
        if (images.size > 9) fail("最多上传9张图片")
        val old = int("id").takeIf { it > 0 }?.let { Square.posts[it] ?: fail("动态不存在") }
        if (old != null && iv(old["user_id"]) != me.id) fail("只能编辑自己的动态")
        val share = int("share_id").takeIf { it > 0 }?.let { Square.posts[it]?.takeIf { o -> canSee(o, me) } ?: fail("原动态不存在") }
        if (share != null && old == null && iv(share["shareswitch"]) == 1) fail("该动态不允许转发")
        val a = old ?: row("user_id" to me.id, "view_num" to 0, "share_num" to 0, "reward_num" to 0, "article_type" to 0)
        for (k in POST) if (old == null || k in params) a[k] = p(k)
        for (k in FLAGS) if (old == null || k in params) a[k] = int(k, if (k == "readstate") 1 else 0)
        Square.posts[iv(a["id"])] = a
        if (share != null && old == null) share["share_num"] = iv(share["share_num"]) + 1
        Ok("发布成功")
    }
    on("Article/del") {
        val me = me()
        val a = Square.posts[int("id").takeIf { it > 0 } ?: int("article_id")] ?: fail("动态不存在")
        if (iv(a["user_id"]) != me.id) fail("只能删除自己的动态")
        Square.posts.remove(iv(a["id"]))
        Square.comments.values.removeIf { it["article_id"] == a["id"] }
        Ok("删除成功")
    }
    on("Article/edit_readstate") {
        val me = me()
        val a = Square.posts[int("id")] ?: fail("动态不存在")
        if (iv(a["user_id"]) != me.id) fail("只能设置自己的动态")
        if (int("readstate") !in 1..7) fail("参数错误")
        a["readstate"] = int("readstate")
        Ok("设置成功", emptyList<Any>())
    }
    on("Article/limit_users") {
        val me = me()
        (Social.follows[me.id].orEmpty() + Social.fans(me.id)).mapNotNull { Db.users[it] }.map { u ->
            mapOf("user_id" to u.id, "be_user_id" to u.id, "is_each" to if (Social.friends(me.id, u.id)) 1 else 0, "nickname" to u["nickname"],
                "avatar" to u["avatar"], "age" to "${u["age"]}", "gender" to "${u["gender"]}", "city" to u["city"], "province" to u["province"],
                "emchat_id" to u["user_emchat_name"])
        }
    }
    on("Articletags/list", "Articletags/list_all") { me(); commonTags().map { tagRow(it) } }
    on("Articletags/selflist") { val me = me(); Square.tags.filter { it["user_id"] == me.id }.map { tagRow(it) } }
    on("Articletags/zdy", "Articletags/add") {
        val me = me()
        val name = p("name").ifEmpty { p("tag_name") }
        if (name.isEmpty()) fail("请输入标签名称")
        if (name.length > 10) fail("标签最多10个字")
        if (name in Db.tags || Square.tags.any { it["user_id"] == me.id && it["tag_name"] == name }) fail("标签已存在")
        Square.tags += row("tag_name" to name, "tag_type" to 1, "user_id" to me.id)
        Ok("添加成功", mapOf("list" to Square.tags.filter { it["user_id"] == me.id }.map { it["tag_name"] }))
    }
    on("Articletags/del") {
        val me = me()
        if (!Square.tags.removeIf { it["id"] == int("id") && it["user_id"] == me.id }) fail("标签不存在")
        Ok("删除成功", mapOf("list" to Square.tags.filter { it["user_id"] == me.id }.map { it["tag_name"] }))
    }

    // Reports
    on("Article/reason") { Square.reasons.mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n, "createtime" to 0) } }
    on("Article/report", "Article/report_comment") {
        val me = me()
        if (int("reason_id") !in 1..Square.reasons.size) fail("请选择举报原因")
        if (p("content").length > 200) fail("举报内容最多200字")
        if (int("article_id") > 0) post(me, "article_id")
        if (int("comment_id") > 0 && Square.comments[int("comment_id")] == null) fail("评论不存在")
        if (int("article_id") == 0 && int("comment_id") == 0 && Db.users[int("to_user_id")] == null) fail("用户不存在")
        Square.reports += row("user_id" to me.id, "to_user_id" to int("to_user_id"), "article_id" to int("article_id"),
            "comment_id" to int("comment_id"), "reason_id" to int("reason_id"), "content" to p("content"), "images" to p("images"))
        Ok("举报成功")
    }

    // Modules
    on("Index/module_info") {
        val me = me()
        val m = Square.modules.firstOrNull { it["id"] == int("id") } ?: fail("内容不存在")
        m + mapOf("like_num" to likes("m${m["id"]}").size, "is_like" to if (me.id in likes("m${m["id"]}")) 1 else 0,
            "comment_num" to Square.comments.values.count { it["module_id"] == m["id"] }, "createtime_text" to text(m["createtime"]))
    }
    on("Index/module_comment_list") {
        val me = me()
        Square.comments.values.filter { it["module_id"] == int("module_id") && iv(it["parent_id"]) == 0 }.page(int("page", 1)).map { comment(it, me) }
    }
    on("Index/module_comment") {
        val me = me()
        val m = Square.modules.firstOrNull { it["id"] == int("module_id") } ?: Square.comments[int("parent_id")]
            ?.let { c -> Square.modules.firstOrNull { it["id"] == c["module_id"] } } ?: fail("内容不存在")
        addComment(me, null, m)
    }
    on("Index/module_like") {
        val me = me()
        val key = if (int("comment_id") > 0) "c${(Square.comments[int("comment_id")] ?: fail("评论不存在"))["id"]}"
        else "m${(Square.modules.firstOrNull { it["id"] == int("module_id") } ?: fail("内容不存在"))["id"]}"
        Ok(if (toggle(key, me)) "点赞成功" else "已取消点赞")
    }

    // Notices
    fun Call.notices(kind: String): List<Row> {
        val me = me()
        return Square.notices.filter { it["user_id"] == me.id && it["kind"] == kind }.reversed().page(int("page", 1)).map { n ->
            val from = Db.users[iv(n["from"])]
            LinkedHashMap(n).apply {
                putAll(mapOf("nickname" to from?.get("nickname"), "avatar" to from?.get("avatar"), "gender" to from?.get("gender"),
                    "createtime_text" to text(n["createtime"]), "out_time" to text(n["createtime"])))
                if (kind != "system") this["user_id"] = n["from"]
            }
        }
    }
    on("Notice/comment") { notices("comment") }
    on("Notice/like") { notices("like") }
    on("Notice/amount") { notices("amount") }
    on("Notice/system") { notices("system") }
    on("Notice/detail") {
        val me = me()
        val n = Square.notices.firstOrNull { it["id"] == int("id") && it["user_id"] == me.id } ?: fail("消息不存在")
        n["is_read"] = 1
        n + mapOf("createtime_text" to text(n["createtime"]))
    }
    on("Notice/set_read") {
        val me = me()
        val kind = listOf("comment", "like", "amount", "system").getOrNull(int("read_type") - 1) ?: fail("参数错误")
        Square.notices.filter { it["user_id"] == me.id && it["kind"] == kind && (int("item_id") == 0 || it["id"] == int("item_id")) }.forEach { it["is_read"] = 1 }
        Ok("成功", emptyList<Any>())
    }
    on("Notice/notice_num") { val me = me(); mapOf("num" to Square.notices.count { it["user_id"] == me.id && it["is_read"] == 0 }) }
    on("Notice/read_all") { val me = me(); Square.notices.filter { it["user_id"] == me.id }.forEach { it["is_read"] = 1 }; Ok("成功") }
}

private val FJ = setOf("comment_num", "createtime", "createtime_text", "id", "like_num", "is_follow", "reward_num", "is_like", "share_num")
private val FLAGS = listOf("readstate", "img_type", "hiddenswitch", "shareswitch", "share_id")
private val POST = listOf("content", "images", "address", "lat", "lng", "city", "city_code", "province_code", "tags_ids", "tags_names", "limit_users")
