/*
 * Covers the square: feeds, search, post details, comments, likes, follows, blocks, tips,
 * forwards, publishing, reports and notifications, each started from the screen a user would use.
 * post() writes a post row directly into Square.posts, and detail() opens that post's screen and
 * waits for its text. comment() sends text through the comment popup, and childClick() calls a
 * list's child-click listener with a view that carries only an id. Helpers imported from the mine
 * package sign in, build screens and lock the server around reads. This file's own mainScreen runs
 * App.init() where the mine package's version runs initSdk.
 */
package com.project.nduyuanyuzhou.square

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.Server
import appserver.Social
import appserver.Square
import appserver.User
import appserver.of
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.mine.clickItem
import com.project.nduyuanyuzhou.mine.loadMore
import com.project.nduyuanyuzhou.mine.me
import com.project.nduyuanyuzhou.mine.person
import com.project.nduyuanyuzhou.mine.pick
import com.project.nduyuanyuzhou.mine.picture
import com.project.nduyuanyuzhou.mine.popup
import com.project.nduyuanyuzhou.mine.quick
import com.project.nduyuanyuzhou.mine.screen
import com.project.nduyuanyuzhou.mine.server
import com.project.nduyuanyuzhou.mine.tap
import com.project.nduyuanyuzhou.mine.toasted
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.dialog.CheckDialog
import com.project.nduyuanyuzhou.ui.dialog.MoreDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.message.MessageListActivity
import com.project.nduyuanyuzhou.ui.message.WebActivity
import com.project.nduyuanyuzhou.ui.mine.Hmd2Activity
import com.project.nduyuanyuzhou.ui.mine.ReleaseActivity
import com.project.nduyuanyuzhou.ui.post.ChooseImageAdapter
import com.project.nduyuanyuzhou.ui.post.PostActivity
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.CommentMoreActivity
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity2
import com.project.nduyuanyuzhou.ui.square.TzListActivity
import com.project.nduyuanyuzhou.ui.square.TzListActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A post by [u], stored as Article/add stores one. */
internal fun post(u: User, content: String, vararg more: Pair<String, Any?>): Int = server {
    // Ids come from Square.id(). The pairs in [more] are put after the defaults and so replace
    // them, as j20 does with images and coordinates and j28 with share_id.
    val id = Square.id()
    Square.posts[id] = linkedMapOf<String, Any?>("id" to id, "user_id" to u.id, "content" to content, "images" to "", "img_type" to 1,
        "readstate" to 1, "share_id" to 0, "shareswitch" to 0, "hiddenswitch" to 0, "tags_ids" to "", "tags_names" to "",
        "createtime" to (System.currentTimeMillis() / 1000).toInt()).apply { putAll(more) }
    // Returns the new id, which tests use to open or look up the post.
    id
}

/** MainActivity as Splash opens it for a signed-in user, after App.init(). */
internal fun AppTest.mainScreen(): MainActivity {
    // App.init() runs before MainActivity is built.
    app.init()
    return screen()
}

/** The detail screen of post [id], as the feeds open it. */
internal fun AppTest.detail(id: Int) = screen<SquareDetailActivity>("article_id" to "$id", "live" to "main").also { d ->
    waitFor { d.tvContent?.text?.isNotEmpty() == true }
}

/** Writes [text] in the comment box shown over [d] and sends it. */
internal fun comment(d: android.app.Activity, text: String) =
    d.popup<PlDialog>().findViewById<EditText>(R.id.tvFs).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEND) }

/**
 * Builds a new View with the given id and passes it, with the position, to the adapter's
 * child-click listener, so the branch for that id runs; the !! fails when no listener is set.
 */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.childClick(position: Int, id: Int) = (adapter as BaseQuickAdapter<Any, *>).let { a ->
    a.getOnItemChildClickListener()!!.onItemChildClick(a, View(context).apply { this.id = id }, position)
}

/** J20-J30: the square's jobs, each from the screen where the user starts it, against the server. */
class SquareJobsTest : AppTest() {

    @Test
    fun j20_browseTheFeeds() {
        val ann = person("Ann")
        val me = me()
        // Eleven posts with coordinates fill the nearby feed, and a post with two images follows;
        // following Ann puts her posts in the follow feed.
        repeat(11) { post(ann, "附近 $it", "lat" to 39.9, "lng" to 116.4) }
        val a = post(ann, "海边日落 sunset", "images" to "https://app.example/a.png,https://app.example/b.png")
        server { Social.follows.of(me.id) += ann.id }
        val main = mainScreen()
        tap(main.binding.tabTwo)
        val sq = main.squareFragment
        // The first page needs both the post and its header text before the test switches to page
        // 0, the follow feed.
        waitFor { sq.fm2!!.list.any { it.id == a } && sq.fm2!!.tvName?.text == "新人必读" }
        sq.binding.vpOrder.currentItem = 0
        waitFor { sq.fm!!.list.any { it.id == a } }
        // nearby posts, ten to a page: pulling up loads the eleventh
        val nearby = sq.fm4!!
        waitFor { nearby.list.size == 10 }
        loadMore(nearby.binding.refreshLayout)
        waitFor { nearby.list.size >= 11 }
        assertEquals(11, nearby.list.size)
        // The search box sits in the adapter's header, so it is found through headerLayout.
        tap(sq.fm2!!.adapter!!.headerLayout!!.findViewById(R.id.etSeach))
        // city_code given: this build's android.jar has no nullability annotations, so the screen's
        // getStringExtra("city_code").toString() throws on a missing extra where a device gives "null"
        val search = screen<TzListActivity2>(shadowOf(main).nextStartedActivity.putExtra("city_code", "null"))
        search.binding.etSeach.apply { setText("sunset"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Only post a contains "sunset", so the result list must be exactly that post.
        waitFor { search.list.map { it.id } == listOf(a) }
        val d = detail(a)
        // Tapping image 1 opens the viewer with the post's whole image list.
        d.rvList4!!.clickItem(1)
        val viewer = shadowOf(d).nextStartedActivity
        assertEquals(LookBigImgActivity::class.java.name, viewer.component!!.className)
        assertEquals(listOf("https://app.example/a.png", "https://app.example/b.png"), viewer.getStringArrayListExtra("imgBeen"))
    }

    @Test
    fun j20_myPostShowsInItsTagsTopicList() {
        me()
        val s = screen<PostActivity>()
        waitFor { s.list.isNotEmpty() }
        s.binding.tvContent.setText("话题里的动态")
        // Chooses the first tag entry whose id is at least 10 by calling the item listener
        // directly.
        s.adpater.getOnItemClickListener()!!.onItemClick(s.adpater, s.binding.rvList, s.list.indexOfFirst { it.id >= 10 })
        tap(s.binding.tvFb)
        waitFor { s.isFinishing }
        // The post is found by its unique content, since the screen hands back no id.
        val a = server { Square.posts.values.single { it["content"] == "话题里的动态" }["id"] as Int }
        val d = detail(a)
        waitFor { d.list8.isNotEmpty() }
        // The first item of the tag row opens that tag's post list, which must include the new
        // post.
        d.tvTagNames!!.clickItem(0)
        val t = screen<TzListActivity>(shadowOf(d).nextStartedActivity)
        waitFor { t.list.any { it.id == a } }
    }

    @Test
    fun j21_readAPostItsCommentsAndAModule() {
        val ann = person("Ann")
        val bob = person("Bob")
        val a = post(ann, "今天去爬山")
        me()
        server {
            // Comment 9001 is Bob's top-level comment, and 9002 is Ann's reply under it, with
            // parent_ids "9001"; the detail list shows only the top-level one.
            for ((id, who, text, parent) in listOf(Quad(9001, bob, "好看", 0), Quad(9002, ann, "谢谢", 9001)))
                Square.comments[id] = linkedMapOf("id" to id, "article_id" to a, "module_id" to 0, "user_id" to who.id, "to_user_id" to 0,
                    "parent_id" to parent, "parent_ids" to if (parent > 0) "$parent" else "", "content" to text, "images" to "",
                    "reward_num" to 0, "createtime" to 0)
        }
        val d = detail(a)
        assertEquals("今天去爬山", d.tvContent!!.text.toString())
        waitFor { d.list.size == 1 }
        assertEquals("好看", d.list[0].content)
        d.binding.rv.childClick(0, R.id.tvHf3)
        val more = screen<CommentMoreActivity>(shadowOf(d).nextStartedActivity)
        waitFor { more.list.size == 1 }
        assertEquals("谢谢", more.list[0].content)
        // eleven replies, ten to a page: pulling up loads the eleventh
        server { for (id in 9101..9110) Square.comments[id] = LinkedHashMap(Square.comments[9002]!!).apply { this["id"] = id } }
        // The copies keep 9002's parent, so 9002 plus 9101 to 9110 make eleven replies under 9001.
        d.binding.rv.childClick(0, R.id.tvHf3)
        val all = screen<CommentMoreActivity>(shadowOf(d).nextStartedActivity)
        waitFor { all.list.size == 10 }
        loadMore(all.binding.refreshLayout)
        waitFor { all.list.size >= 11 }
        assertEquals(11, all.list.size)
        val m = screen<SquareDetailActivity2>("article_id" to "1")
        // The module text is loaded into a WebView and checked through the shadow's last
        // loadDataWithBaseURL call.
        waitFor { shadowOf(m.tvContent).lastLoadDataWithBaseURL?.data?.contains("社区公约") == true }
    }

    @Test
    fun j21_commentOnAModule() {
        val me = me()
        // A module is opened by article_id, and the comment sent on it must be stored under this
        // user.
        val m = screen<SquareDetailActivity2>("article_id" to "2")
        tap(m.binding.tvPl)
        comment(m, "周末去露营")
        waitFor { toasted() == "评论成功" && m.list.any { it.content == "周末去露营" } }
        assertEquals(me.id, server { Square.comments.values.single { it["content"] == "周末去露营" }["user_id"] })
    }

    @Test
    fun j22_likeCommentAndDeleteMyComment() {
        val ann = person("Ann")
        val me = me()
        val a = post(ann, "新开的咖啡店")
        val d = detail(a)
        tap(d.binding.likeNum)
        // Likes on a post are kept in Square.likes under "a" followed by the post id.
        waitFor { server { me.id in Square.likes["a$a"].orEmpty() } }
        tap(d.binding.tvPl)
        comment(d, "看起来不错")
        waitFor { toasted() == "评论成功" && d.list.size == 1 }
        assertEquals(me.id, server { Square.comments.values.single { it["article_id"] == a }["user_id"] })
        // A long click on row 0 opens MoreDialog, whose delete removes the comment on the server.
        d.binding.rv.quick().getOnItemLongClickListener()!!.onItemLongClick(d.binding.rv.quick(), d.binding.rv, 0)
        tap(d.popup<MoreDialog>().findViewById(R.id.tvDel))
        waitFor { toasted() == "删除成功" }
        assertTrue(server { Square.comments.values.none { it["article_id"] == a } })
    }

    @Test
    fun j23_followAndUnfollow() {
        val ann = person("Ann")
        val me = me()
        val d = detail(post(ann, "周末读书会"))
        // Clicked directly rather than through tap(); the waits between the two clicks keep them
        // apart.
        d.isFollow!!.performClick()
        waitFor { server { Social.follows(me.id, ann.id) } }
        waitFor { toasted() == "操作成功" }
        d.isFollow!!.performClick()
        waitFor { server { !Social.follows(me.id, ann.id) } }
    }

    @Test
    fun j24_notLookingAtAUserAndUndoing() {
        val ann = person("Ann")
        val me = me()
        val d = detail(post(ann, "不想看的动态"))
        tap(d.ivMore!!)
        // The setting popup's option adds Ann to Social.blocks, and the Hmd2 list's delete child
        // click removes her again.
        tap(d.popup<SettingDialog>().findViewById(R.id.llSt))
        waitFor { server { ann.id in Social.blocks[me.id].orEmpty() } }
        val list = screen<Hmd2Activity>()
        waitFor { list.list.size == 1 }
        list.binding.recyclerView.childClick(0, R.id.tvDel)
        waitFor { server { Social.blocks[me.id].orEmpty().isEmpty() } }
    }

    @Test
    fun j25_tipAPostFromTheBalance() {
        val ann = person("Ann")
        val me = me()
        // With a balance of 5.00, reward row 1 is expected to move all of it: 0.00 is left for me
        // and Ann gets 5.00.
        Server.credit(me.id, 5.0)
        val d = detail(post(ann, "画了一幅画"))
        waitFor { d.dsBean.isNotEmpty() && d.price == "5.00" }
        tap(d.binding.tvDs)
        val dialog = d.popup<RewardDialog>()
        dialog.findViewById<RecyclerView>(R.id.rvList).clickItem(1)
        tap(dialog.findViewById(R.id.tvCommit))
        waitFor { toasted() == "打赏成功" }
        server {
            assertEquals("0.00", me["money"])
            assertEquals("5.00", ann["money"])
        }
    }

    @Test
    fun j26_forwardAPost() {
        val ann = person("Ann")
        val me = me()
        val a = post(ann, "值得转发")
        server { Social.follows.of(me.id) += ann.id }
        val main = mainScreen()
        tap(main.binding.tabTwo)
        main.squareFragment.binding.vpOrder.currentItem = 0
        val follow = main.squareFragment.fm!!
        waitFor { follow.list.any { it.id == a } }
        // The share child click on Ann's row opens ShareDialog, whose forward choice starts
        // PostActivity2.
        follow.binding.rv.childClick(follow.list.indexOfFirst { it.id == a }, R.id.shareNum)
        tap(main.popup<ShareDialog>().findViewById(R.id.tvZf))
        val fwd = screen<PostActivity2>(shadowOf(main).nextStartedActivity)
        fwd.binding.tvContent.setText("推荐大家看看")
        tap(fwd.binding.tvFb)
        waitFor { fwd.isFinishing }
        server {
            val f = Square.posts.values.single { it["user_id"] == me.id }
            // The forward is my only post and points at a through share_id, and the original's
            // share_num becomes 1.
            assertEquals("$a", f["share_id"].toString())
            assertEquals(1, Square.posts[a]!!["share_num"])
        }
    }

    @Test
    fun j27_postAMomentWithPicturesAndATag() {
        val me = me()
        // Camera and storage permissions are granted so the image picker can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val s = screen<PostActivity>()
        waitFor { s.list.isNotEmpty() }
        s.binding.tvContent.setText("第一次发动态")
        s.adpater.getOnItemClickListener()!!.onItemClick(s.adpater, s.binding.rvList, s.list.indexOfFirst { it.id >= 10 })
        // The tag's name is kept to compare with the stored tags_names later.
        val tag = s.list33[0].tag_name
        (s.binding.recyclerView.adapter as ChooseImageAdapter).add()
        // tvTp in CheckDialog picks the picture route; the picker's result callback is then called
        // directly with two local files.
        tap(s.popup<CheckDialog>().findViewById(R.id.tvTp))
        val files = listOf(picture("1.png"), picture("2.png")).map { LocalMedia().apply { realPath = it.path; sandboxPath = it.path; path = it.path } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(files))
        // imageUrl fills as the uploads answer, and both entries must be there before publishing.
        waitFor { s.imageUrl.size == 2 }
        tap(s.binding.tvFb)
        waitFor { s.isFinishing }
        assertEquals("发布成功", toasted())
        server {
            val p = Square.posts.values.single { it["user_id"] == me.id }
            assertEquals("第一次发动态", p["content"])
            assertEquals(tag, p["tags_names"])
            // images is stored as a comma-joined list.
            assertEquals(2, p["images"].toString().split(',').size)
        }
    }

    @Test
    fun j28_manageMyPostsAndForwards() {
        val ann = person("Ann")
        val me = me()
        val mine = post(me, "我的动态")
        // Setting share_id makes this post a forward, so it shows on page 1 and not on page 0.
        val fwd = post(me, "我的转发", "share_id" to post(ann, "原文"))
        val r = screen<ReleaseActivity>()
        waitFor { r.fm.list.map { it.id } == listOf(mine) }
        r.binding.vpOrder.currentItem = 1
        waitFor { r.fm2.list.map { it.id } == listOf(fwd) }
        // Deleting needs a confirm in TsDialog2.
        r.fm.binding.rv.childClick(0, R.id.tvDel)
        tap(r.popup<TsDialog2>().findViewById(R.id.tvAdd))
        waitFor { toasted() == "删除成功" && r.fm.list.isEmpty() }
        assertTrue(server { mine !in Square.posts })
    }

    @Test
    fun j29_reportAPost() {
        val ann = person("Ann")
        val me = me()
        val a = post(ann, "广告")
        val r = screen<ReportActivity>("to_user_id" to "${ann.id}", "article_id" to "$a")
        // Each wait round taps the reason row again until a wheel shows, since the reasons may
        // still be loading.
        waitFor { tap(r.binding.reasonLL); r.hasWheel() }
        r.pick(2)
        r.binding.tvInfo.setText("发广告")
        tap(r.binding.tvCommit)
        waitFor { toasted() == "举报成功" }
        server {
            val rep = Square.reports.single { it["user_id"] == me.id }
            assertEquals(a, rep["article_id"])
            // Wheel index 2 is expected to store reason_id 3.
            assertEquals(3, rep["reason_id"])
            assertEquals("发广告", rep["content"])
        }
    }

    @Test
    fun j30_readNotifications() {
        val me = me()
        val a = post(me, "求推荐电影")
        // The comment below is sent after this second signIn(), and signIn(me.mobile) later
        // returns to my account to read the notices.
        signIn()
        val d = detail(a)
        tap(d.binding.tvPl)
        comment(d, "星际穿越")
        waitFor { toasted() == "评论成功" }
        // Square.notify adds a system notice, which shows on page 3 of the message list.
        Square.notify(me.id, "系统通知", "欢迎来到广场")
        signIn(me.mobile)
        val m = screen<MessageListActivity>()
        waitFor { m.fm.list.size == 1 }
        assertEquals("星际穿越", m.fm.list[0].reply)
        m.fm.binding.rvList.clickItem(0)
        // Opening the comment notice marks it read on the server.
        waitFor { server { Square.notices.single { it["user_id"] == me.id && it["kind"] == "comment" }["is_read"] == 1 } }
        m.binding.vpOrder.currentItem = 3
        waitFor { m.fm3.list.size == 1 }
    }

    @Test
    fun j30_openASystemNotice() {
        val me = me()
        Square.notify(me.id, "系统通知", "欢迎来到广场")
        val m = screen<MessageListActivity>()
        m.binding.vpOrder.currentItem = 3
        waitFor { m.fm3.list.size == 1 }
        m.fm3.binding.rvList.clickItem(0)
        val w = screen<WebActivity>(shadowOf(m).nextStartedActivity)
        // The notice text is loaded into the web screen's WebView as data.
        waitFor { shadowOf(w.binding.webView).lastLoadDataWithBaseURL?.data == "欢迎来到广场" }
    }
}

/** Whether a picker wheel shows over this screen. */
private fun android.app.Activity.hasWheel(): Boolean {
    // Unlike pick(), this starts at the window's decor view, so a wheel attached outside the
    // content frame is found too.
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
    return all(window.decorView).any { it is com.contrarywind.view.WheelView }
}

/**
 * Holds the id, author, text and parent id of each comment seeded in j21, destructured in its
 * loop.
 */
private data class Quad(val a: Int, val b: User, val c: String, val d: Int)
