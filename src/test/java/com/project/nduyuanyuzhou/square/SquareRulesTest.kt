/*
 * Checks the square's rules through its screens and the server store reached in server { }: blank
 * comments and posts are refused with a toast, a tip above the balance moves no money, and only a
 * comment's writer or the post's owner may delete it.
 */
package com.project.nduyuanyuzhou.square

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.Square
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.AppTest
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.mine.clickItem
import com.project.nduyuanyuzhou.mine.me
import com.project.nduyuanyuzhou.mine.person
import com.project.nduyuanyuzhou.mine.popup
import com.project.nduyuanyuzhou.mine.quick
import com.project.nduyuanyuzhou.mine.screen
import com.project.nduyuanyuzhou.mine.server
import com.project.nduyuanyuzhou.mine.tap
import com.project.nduyuanyuzhou.mine.toasted
import com.project.nduyuanyuzhou.ui.dialog.MoreDialog
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.post.PostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the square's jobs rest on: what may be sent, paid and deleted. */
class SquareRulesTest : AppTest() {

    @Test
    fun emptyCommentsAndPostsAreNotSent() {
        val ann = person("Ann")
        me()
        val a = post(ann, "空评论")
        val d = detail(a)
        tap(d.binding.tvPl)
        // Two spaces rather than an empty string, so text made only of blanks must be refused too.
        comment(d, "  ")
        assertEquals("评论内容不能为空", toasted())
        val s = screen<PostActivity>()
        tap(s.binding.tvFb)
        assertEquals("发布内容不能为空", toasted())
        // No comment may point at article a; posts.size > 0 shows the seeded post itself was
        // stored.
        assertTrue(server { Square.comments.values.none { it["article_id"] == a } && Square.posts.size > 0 })
    }

    @Test
    fun aTipAboveTheBalanceIsRefused() {
        val ann = person("Ann")
        val me = me()
        val d = detail(post(ann, "没钱打赏"))
        // Tap only after dsBean has loaded, so the dialog's list has an item 0 to pick.
        waitFor { d.dsBean.isNotEmpty() }
        tap(d.binding.tvDs)
        val dialog = d.popup<RewardDialog>()
        dialog.findViewById<RecyclerView>(R.id.rvList).clickItem(0)
        tap(dialog.findViewById(R.id.tvCommit))
        waitFor { toasted() == "余额不足" }
        // Neither balance moves from 0.0; Ann's money may be absent or not a number, which reads
        // as 0.0.
        server { assertEquals(0.0, me["money"].toString().toDouble(), 0.0); assertEquals(0.0, ann["money"]?.toString()?.toDoubleOrNull() ?: 0.0, 0.0) }
    }

    @Test
    fun onlyItsWriterOrThePostsOwnerDeletesAComment() {
        val ann = person("Ann")
        val bob = person("Bob")
        val a = post(ann, "谁能删评论")
        val c = server {
            // Bob's comment 9101 on Ann's post goes straight into the store, so neither the viewer
            // nor the owner wrote it.
            Square.comments[9101] = linkedMapOf("id" to 9101, "article_id" to a, "module_id" to 0, "user_id" to bob.id, "to_user_id" to ann.id,
                "parent_id" to 0, "parent_ids" to "", "content" to "路过", "images" to "", "reward_num" to 0, "createtime" to 0)
            9101
        }
        me()
        val d = detail(a)
        waitFor { d.list.size == 1 }
        d.binding.rv.quick().getOnItemLongClickListener()!!.onItemLongClick(d.binding.rv.quick(), d.binding.rv, 0)
        assertEquals(View.GONE, d.popup<MoreDialog>().findViewById<View>(R.id.tvDel).visibility)
        // Delete is hidden for this viewer, and this direct request shows the server refuses it as
        // well.
        d.vm.getData12("id" to c)
        waitFor { d.vm.getData12.value is StateData.Error }
        assertEquals("只能删除自己的评论", (d.vm.getData12.value as StateData.Error).msg)
        // Ann owns the post but did not write the comment, so her delete succeeding shows the
        // owner rule.
        signIn(ann.mobile)
        val owner = detail(a)
        owner.vm.getData12("id" to c)
        waitFor { toasted() == "删除成功" }
        assertTrue(server { c !in Square.comments })
    }
}
