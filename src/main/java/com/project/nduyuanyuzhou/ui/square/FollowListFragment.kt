/*
 * A fragment that shows a paged feed of HomeBean2 posts in a RecyclerView, with pull-to-refresh
 * and load-more, and turns taps on a row or its buttons into screen launches or view-model
 * requests. The list field backs the adapter, and p tracks the page. Each tap records the row
 * position in num9. Each request has a handler in startObserve: successful like, comment and
 * reward requests call onRestart1, which fetches that one post through getData12 and patches its
 * row. Settings and follow successes reload page 1 instead. getNet reads coordinates from act,
 * which stays null until lazyLoadData assigns it.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ThreadUtils
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.FragmentFollowListBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.adapter.Follow8Adapter1
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

class FollowListFragment : BaseFragment<FollowListViewModel, FragmentFollowListBinding>() {
    /**
     * Created in initData over list, so changes to list show only after a notify call on this
     * adapter.
     */
    var adapter: Follow8Adapter1? = null
    /**
     * Position of the row whose settings dialog was last opened.
     */
    var bkt = 0
    /**
     * Id of the post last opened in SquareDetailActivity, set together with num9.
     */
    var ids9 = 0
    /**
     * Position of the last child click, read by the click branches in place of the lambda's
     * position.
     */
    var index = 0
    /**
     * Row that onRestart1 refetches and the getData12 handler patches; both index list with it, so
     * it must still be a valid position when they run.
     */
    var num9 = 0
    var act: MainActivity? = null
    /**
     * Shared with the adapter and changed in place: the getData handler clears or extends it, and
     * the getData12 handler edits its items.
     */
    var list = ArrayList<HomeBean2>()
    /**
     * Page number starting at 1: refresh and settings/follow success reset it to 1, load-more adds
     * one, and a failed getData request takes it back down but never below 1.
     */
    var p = 1
    /**
     * String id of the post last child-clicked, sent as article_id by the like, reward and report
     * actions.
     */
    var ids = "0"
    val imageList = ArrayList<LocalMedia>()

    /**
     * Sends the fixed reward request: the author id, the number 100 as num, the remark and the
     * post id, e.g. Jb("42", "nice", "7"). Its success runs onRestart1 and shows a toast.
     */
    fun Jb(toString: String, b: String, ids: String) {
        vm.getData33(
            "to_user_id" to toString,
            "num" to 100,
            "remark" to b,
            "article_id" to ids
        )
    }

    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun initData() {
        // Cast with as, so a host other than MainActivity throws ClassCastException. This local
        // hides the act field inside the click handlers.
        val act = activity as MainActivity
        adapter = Follow8Adapter1(list)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // A row tap opens the detail screen for result with request code 100. It records the id
        // and position so a later onRestart1 refreshes this row.
        adapter?.setOnItemClick { _, position ->
            val intent = Intent(act, SquareDetailActivity::class.java)
            intent.putExtra("article_id", list[position].id.toString())
            intent.putExtra("live", "main")
            act.startActivityForResult(intent, 100)
            ids9 = list[position].id
            num9 = position
        }
        // The footer is added before the adapter is attached to the RecyclerView.
        adapter?.addFooterView(getFoot())
        binding.rv.adapter = adapter

        binding.rv.setItemViewCacheSize(20)
        binding.rv.isDrawingCacheEnabled = true
        binding.rv.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // The no_data layout shows while list is empty.
        adapter?.setEmptyView(R.layout.no_data)
        // Only these view ids deliver events to the child-click listener below.
        adapter?.addChildClickViewIds(
            R.id.tvAvatar,
            R.id.viewNum,
            R.id.isFollow,
            R.id.likeNum,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting
        )

        // index, num9 and ids are set before the when, so every branch and every later observer
        // works on this row.
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = list[position]
            index = position
            num9 = position
            ids = bean.id.toString()
            when (view.id) {
                // Same as a row tap, plus the ispl extra set to 1.
                R.id.viewNum -> {
                    val intent = Intent(act, SquareDetailActivity::class.java)
                    intent.putExtra("article_id", list[index].id.toString())
                    intent.putExtra("live", "main")
                    intent.putExtra("ispl", 1)
                    act.startActivityForResult(intent, 100)
                    ids9 = list[index].id
                    num9 = index


                }

                R.id.tvAvatar -> {
                    // The author's home page opens only when hiddenswitch is 0; any other value
                    // makes the avatar tap do nothing.
                    if (list[index].hiddenswitch == 0) {
                        val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                            "ids" to list[index].user_id.toString(),
                            "ids2" to "0",
                            "live" to "main"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

                }

                R.id.shareNum -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ShareDialog(
                                requireActivity(),
                                bean.share_id,
                                bean.shareswitch
                            ) { clickType: Int ->
                                when (clickType) {
                                    // Dialog click type 4 opens the report screen with the author
                                    // id and the current post id.
                                    4 -> {
                                        val intent = Intent(activity, ReportActivity::class.java).fillIntentArguments(
                                            "to_user_id" to bean.user_id.toString(),
                                            "article_id" to ids.toString()
                                        )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    }

                                    // Click type 5 opens the repost editor only when shareswitch
                                    // is 0 and share_id is 0 or less. If shareswitch is not 0, a
                                    // toast is shown. If share_id is above 0, nothing happens.
                                    5 ->
                                        if (bean.shareswitch == 0) {
                                            if (bean.share_id <= 0) {
                                                var s = ""
                                                // The preview image is an empty string when images
                                                // is null or blank. For img_type 1 it is the first
                                                // comma-separated entry, e.g. "a.jpg,b.jpg" gives
                                                // "a.jpg". Other types pass the whole string.
                                                if (!bean.images.isNullOrBlank()) {
                                                    s = if (bean.img_type == 1) {
                                                        bean.images.split(",")[0]
                                                    } else {
                                                        bean.images
                                                    }
                                                }

                                                val intent = Intent(activity, PostActivity2::class.java).fillIntentArguments(
                                                    "ids" to 0,
                                                    "share_id" to bean.id.toString(),
                                                    "nickname" to bean.nickname,
                                                    "headImage" to s,
                                                    "content" to bean.content
                                                )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }
                                        } else {
                                            "禁止转发".toast()
                                        }

                                }
                            }).show()
                }

                // Its success in the getData2 handler refetches this row through onRestart1 rather
                // than toggling the like locally.
                R.id.likeNum ->
                    vm.getData2(
                        "article_id" to ids,
                        "to_user_id" to bean.user_id
                    )

                // act.dsBean is forced with !!, so opening the reward dialog throws if the
                // activity has not loaded it.
                R.id.tvDs -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            RewardDialog(
                                requireActivity(),
                                act.dsBean!!,
                                act.money
                            ) { amount: String, remark: String ->
                                // "-1" selects the fixed reward sent through Jb
                                if (amount == "-1") {
                                    Jb(bean.user_id.toString(), remark, ids)
                                } else {
                                    // Any other amount goes through getData4. Its success also
                                    // calls the activity's getNet before refreshing this row.
                                    vm.getData4(
                                        "article_id" to ids,
                                        "amount" to amount,
                                        "remark" to remark,
                                        "to_user_id" to bean.user_id.toString()
                                    )

                                }
                            }).show()
                }
                R.id.ivSetting -> {
                    bkt = position
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            SettingDialog(
                                requireActivity()
                            ) { type: Int ->
                                when (type) {
                                    // Type 0 sends getData9 with this post's id. Every other type
                                    // sends getData10 with article_id "0". Both successes reload
                                    // page 1.
                                    0 -> vm.getData9(
                                        "be_user_id" to bean.user_id,
                                        "article_id" to bean.id
                                    )
                                    else -> vm.getData10(
                                        "be_user_id" to bean.user_id,
                                        "article_id" to "0"
                                    )
                                }
                            }).show()

                }

                // The getData5 success reloads the whole feed from page 1 rather than patching
                // rows.
                R.id.isFollow ->
                    vm.getData5(
                        "be_user_id" to bean.user_id
                    )
            }

        }
        // finishRefresh(2000) closes the indicator after a fixed delay, whether or not the request
        // has returned. Load-more is turned back on because a short last page may have turned it
        // off.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // A list smaller than 10 means page 1 was already short, so no further page is
            // requested and load-more is switched off.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p += 1
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }

    }

    /**
     * Inflated without a parent, so the footer's own root layout params are not applied from a
     * container.
     */
    private fun getFoot(): View {
        return View.inflate(requireContext(), R.layout.foot, null)
    }

    /**
     * Uploads the local file at path through CosUtils. On success it switches to the UI thread,
     * closes the loading dialog, and posts a top-level comment (parent_id 0) on the post in ids,
     * with the uploaded URL as its image.
     */
    private fun scImage(
        path: String,
        userId: Int
    ) {
        CosUtils.newInstance(requireActivity())
            .putObjectMethod(path, object : OssBack {
                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        dismissLoading()
                        vm.getData3(
                            "article_id" to ids.toString(),
                            "images" to url,
                            "parent_id" to 0,
                            "to_user_id" to userId
                        )

                    }


                }
            })
    }

    /**
     * Requests page p with the activity's lat and lng, which are null while act is unset. An
     * exception thrown while issuing the call is caught, so the list stays as it was.
     */
    private fun getNet() {
        try {
            vm.getData(
                "page" to p,
                "lat" to act?.lat,
                "lng" to act?.lng
            )

        } catch (e: Exception) {

        }
    }

    /**
     * Assigning act here enables the coordinates in getNet and the act?.getNet call after a
     * reward.
     */
    override fun lazyLoadData() {
        act = activity as MainActivity
    }

    override fun startObserve() {
        vm.getData33.observeState(this) {
            onLoading {

            }
            onError { _, msg ->
                msg.toast()
            }

            // Reward success through Jb refreshes only the tapped row.
            onSuccess {

                onRestart1()
                "打赏成功".toast()
            }
        }
        vm.getData.observeState(this) {
            onLoading {

            }
            onError { _, msg ->
                dismissLoading()
                // Takes back the load-more increment so the next pull asks for the same page
                // again.
                if (p > 1) {
                    p -= 1
                }
                msg.toast()
            }

            onSuccess {
                it?.let {
                    // Page 1 replaces the list and later pages append. For example, a list of 10
                    // plus a page of 7 gives 17 items, and since 7 < 10 load-more turns off.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                    adapter?.notifyDataSetChanged()
                }
                dismissLoading()
            }
        }
        // Shows loading for the like request, and on success refreshes the tapped row.
        vm.getData2.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                onRestart1()
            }
        }
        // Handles comment posting started by scImage, refreshing the row so its comment count
        // updates.
        vm.getData3.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                onRestart1()
                "评论成功".toast()
            }
        }

        // Reward with a chosen amount: on success the activity's getNet also runs, then the row is
        // refreshed.
        vm.getData4.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                act?.getNet()
                onRestart1()
                "打赏成功".toast()
            }
        }

        // Settings type 0 result: on success the feed is reloaded from page 1.
        vm.getData9.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                "设置成功".toast()
                p = 1
                getNet()

            }
        }

        // Result of the other settings types, handled the same way as getData9.
        vm.getData10.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                p = 1
                getNet()
                "设置成功".toast()

            }
        }

        // Single-post result for the row at num9. Follow state is copied to every row by the same
        // user, then the counters are copied into that row. comment_num becomes a String in
        // comments_num.
        vm.getData12.observeState(this) {
            onLoading {

            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                it?.let {
                    // follow state applies to every post of the same user
                    for (i in 0 until list.size) {
                        if (list[i].user_id == list[num9].user_id) {
                            list[i].is_follow = it.is_follow
                            adapter?.notifyItemChanged(i)
                        }
                    }
                    list[num9].is_follow = it.is_follow
                    list[num9].is_like = it.is_like
                    list[num9].like_num = it.like_num
                    list[num9].reward_num = it.reward_num
                    list[num9].share_num = it.share_num
                    list[num9].comments_num = it.comment_num.toString()
                    adapter?.notifyItemChanged(num9)
                }

            }
        }
        // Follow toggle result: reloads page 1 so every row by that user shows the new state.
        vm.getData5.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
            }

            onSuccess {
                dismissLoading()
                p = 1
                getNet()
            }
        }
    }

    /**
     * Loads page 1 only while the list is empty, so repeated calls do not reload a filled feed.
     */
    fun updata() {
        if (list.size == 0) {
            p = 1
            getNet()
        }

    }

    /**
     * Refetches the post at num9, which starts at 0, so without a prior tap it targets the first
     * row. list must not be empty.
     */
    fun onRestart1() {

        vm.getData12("id" to list[num9].id)
    }

    /**
     * Does the same as a row tap for a position given by the caller: it opens the detail screen
     * and records the id and position for onRestart1.
     */
    fun tz(layoutPosition: Int) {
        val intent = Intent(act, SquareDetailActivity::class.java)
        intent.putExtra("article_id", list[layoutPosition].id.toString())
        intent.putExtra("live", "main")
        act?.startActivityForResult(intent, 100)
        ids9 = list[layoutPosition].id
        num9 = layoutPosition
    }



}
