/*
 * Shows one comment's replies as a paged list and lets the user like, tip, reply to, delete or
 * open the author of the comment itself or of any reply. Each action calls a view-model request,
 * and the matching observer in startObserve updates shared state: the reply list, the page counter
 * p, the row index, the tip price and the gift list dsBean. Reads of page 1, from the first load,
 * pull-to-refresh or a successful post or delete, clear the list, while later pages append to it.
 * The header like icon follows the first row's is_like flag.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.databinding.ActivityCommentMoreBinding
import com.project.nduyuanyuzhou.ui.dialog.MoreDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.square.adapter.CommentAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

/**
 * The header actions (tvDz6, tvDs6, tvPl6) work on the comment passed in through the intent, and
 * the row actions work on the reply at the clicked position.
 */
class CommentMoreActivity : BaseActivity<CommentMoreViewModel, ActivityCommentMoreBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "评论"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

        vm.getData7()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    /**
     * Uploads a local image, then posts its returned URL as an image comment on the article with
     * parent_id 0 and the given user as recipient; the post runs on the UI thread because the
     * upload callback may arrive elsewhere.
     */
    fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3(
                        "article_id" to article_id,
                        "images" to url,
                        "parent_id" to 0,
                        "to_user_id" to userId
                    )
                }
            }

        })
    }

    /**
     * Built over the same list that the getData observer fills, so that observer must notify it
     * after each change.
     */
    lateinit var adapter: CommentAdapter
    var user_id = 0
    var dsBean = arrayListOf<DsBean>()
    var list = arrayListOf<PlBean.Child>()
    var article_id = ""
    /**
     * The comment whose replies are listed; it is both the page query key and the parent for
     * header replies.
     */
    var comment_id = ""
    var parent_id = ""
    override fun initData() {
        vm.getData6()
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", so these fields are never null.
        article_id = intent.getStringExtra("article_id").toString()
        comment_id = intent.getStringExtra("comment_id").toString()
        parent_id = intent.getStringExtra("parent_id").toString()
        user_id = intent.getIntExtra("user_id", 0)


        // Refresh restarts from page 1 and turns load-more back on, since a short list may have
        // switched it off.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Checks the whole loaded list, not the last page: with 7 rows load-more is disabled,
            // while with 10 or more the next page is requested.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()

            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()

        binding.rv.layoutManager = LinearLayoutManager(this)

        adapter = CommentAdapter(list)
        binding.rv.adapter = adapter
        // A long press opens the more dialog and the reply dialog one after the other for the
        // pressed row. The more dialog gets 1 when the row's author is the signed-in user and 0
        // otherwise, including when no user is stored; its callback deletes the row by id.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val o = list[position]
            XPopup.Builder(this)
                .asCustom(
                    MoreDialog(
                        this,
                        if (list[position].user_id == AccountUtils.getUser()
                                ?.user_id
                        ) 1 else 0
                    ) {
                        vm.getData12("comment_id" to o.id)
                    }
                )
                .show()
            XPopup.Builder(this)
                .asCustom(PlDialog(this) { content ->
                    vm.getData3(
                        "article_id" to article_id,
                        "content" to content,
                        "parent_id" to o.id,
                        "to_user_id" to o.user_id
                    )
                })
                .show()
            true
        }

        // Setting index to -1 tells the getData44 observer to toggle the header like state instead
        // of a row's.
        binding.tvDz6.clickWithTrigger {
            index = -1
            vm.getData44(
                "article_id" to article_id,
                "to_user_id" to user_id,
                "comment_id" to comment_id
            )

        }
        binding.tvDs6.clickWithTrigger {
            // Uses the price and dsBean values held when clicked, so the dialog shows empty or
            // stale values if getData7 or getData6 has not yet succeeded.
            XPopup.Builder(this)
                .asCustom(RewardDialog(this, dsBean, price) { id, num ->
                    vm.getData4(
                        "article_id" to article_id,
                        "comment_id" to comment_id,
                        "to_user_id" to user_id,
                        "id" to id,
                        "num" to num
                    )
                })
                .show()
        }
        binding.tvPl6.clickWithTrigger {
            XPopup.Builder(this)
                .asCustom(PlDialog(this) { content ->
                    vm.getData3(
                        "article_id" to article_id,
                        "content" to content,
                        "parent_id" to comment_id,
                        "to_user_id" to user_id
                    )
                })
                .show()

        }

        // Only these child views report clicks to the listener below.
        adapter.addChildClickViewIds(
            R.id.tvDs,
            R.id.tvDz,
            R.id.tvPl,
            R.id.ivHead
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var o = list[position]
            // Recorded for every child click so that a like response can be matched to its row; a
            // later header like resets it to -1.
            index = position
            when (view.id) {
                R.id.ivHead -> {
                    val context: Context = this
                    val intent = Intent(context, MyHomeActivity::class.java)
                        .fillIntentArguments("ids" to list[position].user_id.toString())
                    // Starting from a non-activity context requires a new task
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                R.id.tvDs -> {
                    XPopup.Builder(this)
                        .asCustom(RewardDialog(this, dsBean, price) { id, num ->
                            vm.getData41(
                                "article_id" to article_id,
                                "comment_id" to o.id,
                                "to_user_id" to o.user_id,
                                "id" to id,
                                "num" to num
                            )
                        })
                        .show()
                }
                R.id.tvDz -> {
                    vm.getData44(
                        "article_id" to article_id,
                        "to_user_id" to o.user_id,
                        "comment_id" to o.id
                    )
                }
                R.id.tvPl -> {


                    XPopup.Builder(this)
                        .asCustom(
                            MoreDialog(
                                this,
                                if (list[position].user_id == AccountUtils.getUser()?.user_id) 1 else 0
                            ) {
                                vm.getData12("comment_id" to o.id)
                            }
                        )
                        .show()
                    XPopup.Builder(this)
                        .asCustom(PlDialog(this) { content ->
                            vm.getData3(
                                "article_id" to article_id,
                                "content" to content,
                                "parent_id" to o.id,
                                "to_user_id" to o.user_id
                            )
                        })
                        .show()
                }
            }
        }


    }

    /**
     * Current page, starting at 1; only the load-more listener increases it, and every reload sets
     * it back to 1.
     */
    var p = 1
    /**
     * p is sent as the page and decides whether the list is cleared on success.
     */
    private fun getNet() {
        vm.getData("comment_id" to comment_id, "page" to p)
    }

    override fun startObserve() {
        // Stores the tip price from the response and keeps the old value when the data is null.
        vm.getData7.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    price = it.money
                }
            }
        }

        vm.getData12.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            // After a delete the list is reloaded from page 1 so that the removed row disappears.
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                "删除成功".toast()
            }
        }


        vm.getData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Page 1 replaces the list and other pages append to it, so a refresh after
                    // paging never duplicates rows.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    // The header like icon follows the first loaded row: is_like 0 shows
                    // fj_icon_dz_3 and any other value shows fj_icon_dz_1.
                    if (list.isNotEmpty()) {
                        if (list[0].is_like == 0) {
                            DrawableUtils.setTextImage(
                                this@CommentMoreActivity,
                                R.mipmap.fj_icon_dz_3,
                                binding.tvDz6,
                                0
                            )
                        } else {
                            DrawableUtils.setTextImage(
                                this@CommentMoreActivity,
                                R.mipmap.fj_icon_dz_1,
                                binding.tvDz6,
                                0
                            )
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            // Requests the price again after a tip so the next reward dialog sees the current
            // value.
            onSuccess = {
                dismissLoading()
                vm.getData7()
                "打赏成功".toast()
            }
        }
        vm.getData41.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                "打赏成功".toast()
            }
        }
        vm.getData6.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Replaces the reference instead of copying into it; dialogs opened earlier
                    // keep the old list.
                    dsBean = it
                }
            }
        }


        vm.getData44.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            // Likes are toggled locally without a reload: a reply at index 3 with is_like 0
            // becomes 1, and only row 3 is redrawn.
            onSuccess = {
                dismissLoading()
                "操作成功".toast()
                if (index == -1) {
                    // With no rows loaded the header icon keeps its current look and only the
                    // toast is shown.
                    if (list.isEmpty()) {
                        // No loaded row holds the header like state yet.
                    } else if (list[0].is_like == 0) {
                        list[0].is_like = 1
                        DrawableUtils.setTextImage(
                            this@CommentMoreActivity,
                            R.mipmap.fj_icon_dz_1,
                            binding.tvDz6,
                            0
                        )
                    } else {
                        list[0].is_like = 0
                        DrawableUtils.setTextImage(
                            this@CommentMoreActivity,
                            R.mipmap.fj_icon_dz_3,
                            binding.tvDz6,
                            0
                        )
                    }
                } else {
                    if (list[index].is_like == 0) {
                        list[index].is_like = 1
                    } else {
                        list[index].is_like = 0
                    }
                    adapter?.notifyItemChanged(index)
                }
            }
        }
        vm.getData3.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            // A new comment or reply reloads page 1 so that it appears in the list.
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                "评论成功".toast()
            }
        }
    }
    /**
     * Starts at -1, so a like response that comes before any row click is treated as a header
     * like.
     */
    var index = -1

    /**
     * Empty until the getData7 response arrives, and passed to every reward dialog.
     */
    var price = ""
}
