/*
 * Turns a menu position chosen for a post into navigation. Position 4 starts ReportActivity with
 * the author id and fragment.ids, position 5 may start PostActivity2 prefilled to repost the post,
 * and any other position does nothing. The post is read from bean.element when the action runs, so
 * whatever element the holder has at that moment is used.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import kotlin.jvm.internal.Ref

class MoreAction(
    private val fragment: RecommendFragment,
    private val bean: Ref.ObjectRef<HomeBean2>,
) : (Int) -> Unit {

    // 4 opens the report page, 5 opens the repost page
    override fun invoke(position: Int) {
        when (position) {
            4 -> {
                val intent = Intent(fragment.activity, ReportActivity::class.java).fillIntentArguments(
                    "to_user_id" to bean.element.user_id.toString(),
                    "article_id" to "${fragment.ids}"
                )
                if ((fragment as Any) !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                fragment.startActivity(intent)
            }
            5 -> {
                // A shareswitch of 0 allows reposting; any other value only shows a toast refusing
                // the repost.
                if (bean.element.shareswitch == 0) {
                    // Only posts with share_id 0 or below open the repost page; a positive
                    // share_id does nothing and shows no toast.
                    if (bean.element.share_id <= 0) {
                        var img = ""
                        // For img_type 1, images holds a comma-separated list and only the first
                        // entry is sent, so "a.jpg,b.jpg" gives "a.jpg". Any other type sends the
                        // whole string, and null or blank images leave img empty.
                        if (!bean.element.images.isNullOrBlank()) {
                            if (bean.element.img_type == 1) {
                                img = bean.element.images.split(",")[0]
                            } else {
                                img = bean.element.images
                            }
                        }
                        val intent = Intent(fragment.activity, PostActivity2::class.java).fillIntentArguments(
                            "ids" to 0,
                            "share_id" to "${bean.element.id}",
                            "nickname" to bean.element.nickname,
                            "headImage" to img,
                            "content" to bean.element.content
                        )
                        if ((fragment as Any) !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        fragment.startActivity(intent)
                    }
                } else {
                    toast("禁止转发")
                }
            }
        }
    }
}
