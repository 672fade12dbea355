/*
 * Shows the user's own posts as a paged list loaded by vm.getData, and turns row taps into detail,
 * repost, report, delete, visibility, like and reward actions. Each action first stores the tapped
 * row's position in num9 and its id in ids, then calls a view-model request. The observers in
 * startObserve pass each result through a ResultBuilder, and most successes call getData12 to
 * re-read that one row and patch its counters in place. The page number lives in p and is stepped
 * back when a request fails. The fragment must be hosted by ReleaseActivity, which supplies reward
 * data and is told to refresh after a reward.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.databinding.FragmentMyForwardBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog2
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.mine.ReleaseActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.FbAdapter2
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.blankj.utilcode.util.ThreadUtils
import selrevio.mybaseproject.net.OssBack

/**
 * The view model provides the getData* LiveData observed in startObserve, and the binding provides
 * the rv list and refreshLayout used here.
 */
class MyForwardFragment : BaseFragment<MyForwardViewModel, FragmentMyForwardBinding>() {
    /**
     * Host activity, assigned in initData; the reward dialog reads dsBean and money from it, and a
     * successful reward calls its getNet.
     */
    var act: ReleaseActivity? = null
    /**
     * Reloads from the first page; because p is 1, the getData observer clears the list before
     * adding the response.
     */
    fun updata() {
        p = 1
        getNet()

    }

    /**
     * Id of the row last opened in SquareDetailActivity, written on each detail navigation.
     */
    var ids9 = 0


    lateinit var adapter: FbAdapter2
    /**
     * Opens the detail screen for the row at layoutPosition and records it in num9, so a later
     * "mine" event re-reads that row; throws if the position is outside list.
     */
    fun tz(layoutPosition: Int) {
        ids9 = list.get(layoutPosition).id
        num9 = layoutPosition
        val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
            "article_id" to list.get(
                layoutPosition
            ).id.toString(),
            "live" to "mine"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Position in list of the row that getData12 results are written to; every action sets it
     * before its request, and it must still index into list when the response arrives.
     */
    var num9 = 0
    override fun initView(savedInstanceState: Bundle?) {
    }

    var index = 0
    /**
     * Uploads the local file at path through CosUtils, then posts the returned url as an image
     * comment with parent_id 0 on the article in ids, addressed to userId; the view-model call is
     * moved onto the UI thread inside the upload callback.
     */
    private fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(requireActivity()).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3(
                        "article_id" to ids.toString(),
                        "images" to url,
                        "parent_id" to 0,
                        "to_user_id" to userId,
                    )

                }
            }

        })


    }


    /**
     * Backing list shared with the adapter; it is changed in place and then followed by adapter
     * notify calls.
     */
    var list = arrayListOf<HomeBean2>()
    override fun initData() {
        // The cast throws if the fragment is attached to any activity other than ReleaseActivity.
        act = activity as ReleaseActivity
        adapter = FbAdapter2(list);
        binding.rv.layoutManager = LinearLayoutManager(requireContext());
        // A row tap opens that post's detail screen and records it as the row to refresh.
        adapter.setOnItemClick { view, position ->
            ids9 = list.get(position).id
            num9 = position
            val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                "article_id" to list.get(position).id.toString(),
                "live" to "mine"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        binding.rv.adapter = adapter;
        // Turning off change animations lets the frequent notifyItemChanged calls from the row
        // refresh redraw a row without a cross-fade.
        var dd = binding.rv.itemAnimator as SimpleItemAnimator
        // 禁用默认动画
        dd.setSupportsChangeAnimations(false)
        adapter.setEmptyView(R.layout.no_data)
        // Only views with these ids reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.isFollow,
            R.id.likeNum,
            R.id.tvDel,
            R.id.viewNum,
            R.id.tvEdit,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting

        )
        // Position and id are stored before the branch, so dialog callbacks and the later
        // observers act on this row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var bean = list.get(position)
            index = position;
            ids = bean.id.toString()
            num9 = position
            when (view.id) {
                R.id.tvDel -> {
                    XPopup.Builder(
                        requireActivity()
                    ).asCustom(TsDialog2(requireActivity(), "确定要删除吗?") {
                        // Deletion runs only after the user confirms; on success the getData7
                        // observer reloads from page 1.
                        vm.getData7("id" to bean.id)

                    }).show()
                }

                R.id.tvEdit -> {
                    XPopup.Builder(
                        requireActivity()
                    ).asCustom(
                        SettingDialog2(
                            requireActivity(),
                            bean.readstate
                        ) {
                            // The new readstate is sent to the server and written into the local
                            // row at once, without waiting for the getData17 response.
                            vm.getData17("readstate" to it, "id" to bean.id)
                            list.get(position).readstate = it

                        }).show()
                }

                // The settings dialog opens with an empty callback, so a choice made in it changes
                // nothing here.
                R.id.ivSetting -> {
                    XPopup.Builder(
                        requireActivity()
                    ).asCustom(
                        SettingDialog(
                            requireActivity()
                        ) {

                        }).show()
                }

                R.id.shareNum -> {

                    XPopup.Builder(
                        requireActivity()
                    )
                        .asCustom(ShareDialog(requireActivity(), bean.share_id, bean.shareswitch) {
                            // Choice 5 opens the repost editor only for posts that are not
                            // themselves shares (share_id <= 0); choice 4 opens the report screen.
                            if (it == 5 && bean.share_id <= 0) {
                                var s = ""
                                // Picks the preview image: for images "a.jpg,b.jpg" with img_type
                                // 1 it passes "a.jpg", for any other img_type the whole string,
                                // and "" when images is null or blank.
                                bean.images?.let {
                                    if (it.isNotBlank()) {
                                        s = if (bean.img_type == 1) {
                                            // 多张图片，分割取到第一张
                                            it.split(",")[0]
                                        } else {
                                            // 一张图片，全给他
                                            it
                                        }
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
                            } else if (it == 4) {
                                val intent = Intent(activity, ReportActivity::class.java).fillIntentArguments(
                                    "to_user_id" to bean.user_id.toString(),
                                    "article_id" to ids.toString()
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }).show()
                }

                R.id.tvDs -> {
                    XPopup.Builder(
                        requireActivity()
                    ).asCustom(RewardDialog(requireActivity(), act?.dsBean!!, act?.money!!) { detail, content ->
                        if (detail=="-1"){
                            act?.Jb(bean.user_id.toString(),content,ids)
                        }else{
                            vm.getData4(
                                "article_id" to ids,
                                "amount" to detail,
                                "remark" to content,
                                "to_user_id" to bean.user_id.toString()
                            )
                        }

                    }).show()



                }

                // Opens the detail screen like a row tap but adds ispl = 1; viewNum below does the
                // same.
                R.id.isFollow -> {

                    ids9 = list.get(position).id
                    num9 = position
                    val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                        "article_id" to list.get(position).id.toString(),
                        "ispl" to 1,
                        "live" to "mine"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                R.id.likeNum -> {
                    // Sends the like request for the article in ids; on success the getData2
                    // observer re-reads the row through getData12.
                    vm.getData2("article_id" to ids, "to_user_id" to bean.user_id)

                }

                R.id.viewNum -> {
                    ids9 = list.get(position).id
                    num9 = position
                    val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                        "article_id" to list.get(position).id.toString(),
                        "live" to "mine",
                        "ispl" to 1
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                }
            }

        }
        // Pull-to-refresh restarts at page 1 and turns load-more back on, because a short earlier
        // page may have turned it off.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }

        adapter.setOnItemClick { view, position ->
            ids9 = list.get(position).id
            num9 = position
            val intent = Intent(activity, SquareDetailActivity::class.java).fillIntentArguments(
                "article_id" to list.get(position).id.toString(),
                "live" to "mine"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // A list shorter than 10 means the first page was already the last one. For example, 7
        // rows turn load-more off, while 20 rows move p from 2 to 3 and request that page.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p = p + 1
                getNet()
            }
            // load more completed
            binding.refreshLayout.finishLoadMore(2000)

        }
    }

    /**
     * Page number sent to getData; it starts at 1 and page 1 replaces the list instead of
     * appending to it.
     */
    var p = 1
    /**
     * Id of the row last tapped through a child view, as a string; it is the article_id for like,
     * reward, report and image-comment requests.
     */
    var ids = "0"
    /**
     * The only place in this class that requests a page; the response is handled by the getData
     * observer in startObserve.
     */
    internal fun getNet() {
        vm.getData(
            "page" to p,
        )
    }

    val imageList = ArrayList<LocalMedia>()
    /**
     * Re-reads the row at num9 from the server; throws if num9 no longer indexes into list.
     */
    fun updata2() {
        vm.getData12("id" to list.get(num9).id)
    }

    override fun startObserve() {

        LiveEventBus.get(
            "mine",
            ShujuBean::class.java
        ).observe(this) {
            // When the "mine" event arrives, the row last opened or tapped is re-fetched, when
            // this list holds that row.
            list.getOrNull(num9)?.let { row -> vm.getData12("id" to row.id) }
        }
        // Applies a single-row refresh to the row at num9; a null payload changes nothing.
        val data12Result = ResultBuilder<FjBeanX>()
            .apply {
                onLoading = {
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        // Follow state is spread to every row by the same author. For example, if
                        // rows 0 and 3 share user_id 7 and num9 is 3, both rows get the new
                        // is_follow and are redrawn.
                        for (i in list.indices) {
                            if (list.get(i).user_id == list.get(num9).user_id) {
                                list.get(i).is_follow = it.is_follow
                                adapter?.notifyItemChanged(i);

                            }
                        }
                        // The counters are copied only into the row at num9; comment_num arrives
                        // as a number and is stored as a string.
                        list.get(num9).is_follow = it.is_follow
                        list.get(num9).is_like = it.is_like
                        list.get(num9).like_num = it.like_num
                        list.get(num9).reward_num = it.reward_num
                        list.get(num9).share_num = it.share_num
                        list.get(num9).comments_num = it.comment_num.toString()

                        adapter?.notifyItemChanged(num9)

                    }
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        (vm.getData12).observe(this) { state ->
            when (state) {
                is StateData.Loading -> data12Result.onLoading()
                is StateData.Success -> data12Result.onSuccess(state.data)
                is StateData.Error -> data12Result.onError(state.code, state.msg)
                else -> {}
            }
        }
        // Visibility change result; the row itself was already updated when the dialog returned.
        val data17Result = ResultBuilder<ArrayList<HomeBean2>>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    "操作成功".toast()
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData17.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data17Result.onLoading()
                is StateData.Success -> data17Result.onSuccess(state.data)
                is StateData.Error -> data17Result.onError(state.code, state.msg)
                else -> {}
            }
        }
        // After a delete, the list is reloaded from page 1 instead of removing the row locally, so
        // positions and paging start over.
        val data7Result = ResultBuilder<Any>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    "删除成功".toast()
                    p = 1
                    getNet()
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData7.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data7Result.onLoading()
                is StateData.Success -> data7Result.onSuccess(state.data)
                is StateData.Error -> data7Result.onError(state.code, state.msg)
                else -> {}
            }
        }
        // Page result handler: a page-1 response replaces the list, and later pages are appended.
        val dataResult = ResultBuilder<ArrayList<HomeBean2>>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()

                    if (it != null) {
                        if (p == 1) {
                            list.clear()
                        }
                        it?.let { it1 ->
                            list.addAll(it1)
                            // A full page keeps load-more on and a short one turns it off; for
                            // example, 10 rows leave it on and 6 turn it off.
                            binding.refreshLayout.setEnableLoadMore(it1.size >= 10)
                            adapter.notifyDataSetChanged()

                        }

                    }
                }
                // Steps back the page that failed, so p = 3 becomes 2 and the next load-more
                // requests page 3 again; page 1 is never stepped below 1.
                onError = { code, msg ->
                    dismissLoading()
                    if (p > 1) p = p - 1
                    msg.toast()
                }
            }
        vm.getData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> dataResult.onLoading()
                is StateData.Success -> dataResult.onSuccess(state.data)
                is StateData.Error -> dataResult.onError(state.code, state.msg)
                else -> {}
            }
        }

        // A like result re-reads the row so its is_like and like_num come from the server.
        val data2Result = ResultBuilder<Any>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    vm.getData12("id" to list.get(num9).id)
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData2.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data2Result.onLoading()
                is StateData.Success -> data2Result.onSuccess(state.data)
                is StateData.Error -> data2Result.onError(state.code, state.msg)
                else -> {}
            }
        }
        // An image comment result re-reads the row, which updates comments_num, and confirms with
        // a toast.
        val data3Result = ResultBuilder<Any>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    vm.getData12("id" to list.get(num9).id)
                    "评论成功".toast()
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData3.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data3Result.onLoading()
                is StateData.Success -> data3Result.onSuccess(state.data)
                is StateData.Error -> data3Result.onError(state.code, state.msg)
                else -> {}
            }
        }
        // A reward result re-reads the row and asks the host activity to reload its own data
        // through getNet.
        val data4Result = ResultBuilder<Any>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    vm.getData12("id" to list.get(num9).id)
                    act?.getNet()
                    "打赏成功".toast()
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData4.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data4Result.onLoading()
                is StateData.Success -> data4Result.onSuccess(state.data)
                is StateData.Error -> data4Result.onError(state.code, state.msg)
                else -> {}
            }
        }

        // A getData5 result also re-reads the row at num9.
        val data5Result = ResultBuilder<Any>()
            .apply {
                onLoading = {
                    showLoading()
                }
                onSuccess = {
                    dismissLoading()
                    vm.getData12("id" to list.get(num9).id)
                }
                onError = { code, msg ->
                    dismissLoading()
                    msg.toast()
                }
            }
        vm.getData5.observe(this) { state ->
            when (state) {
                is StateData.Loading -> data5Result.onLoading()
                is StateData.Success -> data5Result.onSuccess(state.data)
                is StateData.Error -> data5Result.onError(state.code, state.msg)
                else -> {}
            }
        }
    }

    /**
     * Left empty, so this class starts no load on lazy load; the list fills through updata,
     * pull-to-refresh or load-more.
     */
    override fun lazyLoadData() {



    }
}
