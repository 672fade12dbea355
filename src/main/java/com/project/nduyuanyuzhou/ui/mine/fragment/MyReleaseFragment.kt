/*
 * Shows a paged, pull-to-refresh list of posts and turns taps on each row into requests on
 * MyReleaseViewModel. getNet asks for page p; the getData observer clears the list on page 1,
 * otherwise appends, and switches load-more on or off. Row actions (like, follow, reward, comment)
 * first record the row's position in num9 and its id in ids. On success each asks getData12 for
 * that row, whose result is copied into list[num9] and redrawn alone. All observers share list, p,
 * num9 and ids, so a row action must set these before its request answers.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ThreadUtils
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
import com.project.nduyuanyuzhou.databinding.FragmentMyReleaseBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog2
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.mine.ReleaseActivity
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.adapter.Follow10Adapter
import com.project.nduyuanyuzhou.utils.PaymentUtil
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

//我的发布
class MyReleaseFragment : BaseFragment<MyReleaseViewModel, FragmentMyReleaseBinding>() {
    /**
     * Host activity, cast in initData, so the fragment must sit in a ReleaseActivity or the cast
     * throws. Its dsBean, money, Jb and getNet serve the reward flow.
     */
    var act: ReleaseActivity? = null
    /**
     * Id, as a string, of the row whose child view was last tapped. The like handler looks the row
     * up again by this id.
     */
    var ids = "0"
    var adapter: Follow10Adapter? = null
    /**
     * Backing list shared with the adapter; every change here needs a notify call on the adapter.
     */
    var list = arrayListOf<HomeBean2>()
    /**
     * Current page number, starting at 1. A value of 1 makes the next successful load replace the
     * list instead of appending to it.
     */
    var p = 1
    /**
     * Position of the row that the next getData12 result is written into. An out-of-range value
     * makes list[num9] throw in builder12, builder3, builder4, builder5 and updata2.
     */
    var num9 = 0
    var index = 0
    val imageList = ArrayList<LocalMedia>()
    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Sets up the adapter, the click handlers and paging, then loads page 1.
     */
    override fun initData() {
        act = (activity as ReleaseActivity)
        adapter = Follow10Adapter(list)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Opening a post records its id and position, so the "mine" event from the detail screen
        // refreshes that same row.
        adapter?.setOnItemClick { view, i ->
            ids9 = list[i].id
            num9 = i
            val intent = android.content.Intent(
                requireContext(),
                SquareDetailActivity::class.java
            ).fillIntentArguments("article_id" to list[i].id.toString(), "live" to "mine")
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        binding.rv.adapter = adapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Layout shown by the adapter while list is empty.
        adapter?.setEmptyView(R.layout.no_data)
        adapter?.addChildClickViewIds(
            R.id.isFollow,
            R.id.likeNum,
            R.id.tvEdit,
            R.id.tvDel,
            R.id.viewNum,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting
        )
        // Every child tap first stores position and id, because the matching observer in
        // startObserve reads num9 and ids later, when the response arrives.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = list[position]
            index = position
            num9 = position
            ids = bean.id.toString()
            when (view.id) {
                R.id.isFollow -> {//关注
                    vm.getData5("be_user_id" to bean.user_id)

                }

                R.id.shareNum -> {//分享按钮
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ShareDialog(
                                requireActivity(),
                                bean.share_id,
                                bean.shareswitch
                            ) {
                                // The dialog reports the chosen action as a code: 0 shares, 4
                                // opens the report screen, 5 only shows a toast, and any other
                                // code is ignored here.
                                when (it) {
                                    0 -> {//分享给微信好友
                                        PaymentUtil.wxShareXcx(requireContext(), "", "")
                                    }

                                    4 -> {//举报
                                        // The report screen gets the post's author and the post id
                                        // taken from ids.
                                        val intent = android.content.Intent(
                                            requireContext(),
                                            ReportActivity::class.java
                                        ).fillIntentArguments(
                                            "to_user_id" to bean.user_id.toString(),
                                            "article_id" to ids.toString()
                                        )
                                        if ((this as Any) !is AppCompatActivity) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                        startActivity(intent)


                                    }

                                    5 -> {
                                        toast("不能转发")
                                    }
                                }
                            }).show()
                }

                R.id.likeNum -> {
                    vm.getData2("article_id" to ids, "to_user_id" to bean.user_id)
                }

                // The !! on dsBean and money throws if the host has not filled them in before the
                // reward button is tapped.
                R.id.tvDs -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            RewardDialog(
                                requireActivity(),
                                act?.dsBean!!, act?.money!!
                            ) { money, mark ->
                                if (money == "-1") {
                                    // A money value of "-1" sends the reward through the host
                                    // activity's Jb. Any other amount is posted through getData4
                                    // together with the remark.
                                    act?.Jb(bean.user_id.toString(), mark, ids.toString())
                                } else {
                                    vm.getData4(
                                        "article_id" to ids,
                                        "amount" to money,
                                        "remark" to mark,
                                        "to_user_id" to bean.user_id.toString()
                                    )
                                }

                            }).show()
                }

                R.id.tvEdit -> {
                    //编辑操作
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            SettingDialog2(requireActivity(), bean.readstate) {
                                // Sends the new readstate to the server; builder17 only reports
                                // the outcome.
                                vm.getData17(
                                    "readstate" to it,
                                    "id" to bean.id
                                )
                                // The local row takes the new readstate at once and keeps it even
                                // if the request fails.
                                list[position].readstate = it
                            }
                        ).show()

                }

                R.id.ivSetting -> {
                    //设置按钮
                    XPopup.Builder(requireActivity())
                        .asCustom(SettingDialog(requireActivity()) {
                        }).show()

                }

                // Opens the same detail screen as a row tap, with the extra "ispl" argument set to
                // 1.
                R.id.viewNum -> {
                    ids9 = list[position].id
                    num9 = position
                    val intent = android.content.Intent(
                        requireContext(),
                        SquareDetailActivity::class.java
                    ).fillIntentArguments("article_id" to list[position].id.toString(), "live" to "mine", "ispl" to 1)
                    if ((this as Any) !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }

                R.id.tvDel -> {
                    XPopup.Builder(requireActivity()).asCustom(
                        TsDialog2(
                            requireActivity(),
                            "确定要删除吗?"
                        ) {
                            // Deletes only after the confirm dialog; builder7 then reloads from
                            // page 1.
                            vm.getData7(
                                "id" to bean.id
                            )
                        }).show()
                }
            }
        }
        // Pull-to-refresh restarts at page 1 and turns load-more back on, since an earlier empty
        // page may have switched it off.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        adapter?.setOnItemClick { view, i ->
            ids9 = list[i].id
            num9 = i
            val intent = android.content.Intent(
                requireContext(),
                SquareDetailActivity::class.java
            ).fillIntentArguments("article_id" to list[i].id.toString(), "live" to "mine")
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)

        }
        // Example: with 7 rows loaded, load-more is switched off and nothing is requested. With 20
        // rows, p goes from 2 to 3 and page 3 is requested.
        binding.refreshLayout.setOnLoadMoreListener {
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
    }

    /**
     * Requests page p; the result arrives through the getData observer in startObserve.
     */
    fun getNet() {
        vm.getData("page" to p)
    }

    /**
     * Registers one observer per ViewModel request. Each one dispatches Loading, Success and Error
     * to its ResultBuilder callbacks.
     */
    override fun startObserve() {

        // Fired by the detail screen, which is opened with "live" = "mine"; it refreshes only the
        // row at num9, when this list holds that row.
        LiveEventBus.get("mine", ShujuBean::class.java).observe(this) {
            list.getOrNull(num9)?.let { row -> vm.getData12("id" to row.id) }
        }
        // Result of a single-row refresh: the counts and flags are copied into list[num9] and only
        // that row is redrawn. A null result leaves the row as it was.
        val builder12 = ResultBuilder<FjBeanX>().apply {
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    list[num9].is_follow = it.is_follow
                    list[num9].is_like = it.is_like
                    list[num9].like_num = it.like_num
                    list[num9].share_num = it.share_num
                    list[num9].reward_num = it.reward_num
                    // The server sends comment_num while the row keeps comments_num as text, so
                    // the value is converted to a string.
                    list[num9].comments_num = it.comment_num.toString()
                    adapter?.notifyItemChanged(num9)
                }
            }
            onLoading = {
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData12.observe(this) { state ->
            if (state is StateData.Loading) {
                builder12.onLoading()
            } else if (state is StateData.Success) {
                builder12.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder12.onError(state.code, state.msg)
            }
        }
        // After a delete the whole list is reloaded from page 1, so positions held in num9 are
        // refreshed along with it.
        val builder7 = ResultBuilder<Any>().apply {
            onSuccess = {
                dismissLoading()
                toast("删除成功");
                p = 1
                getNet()
            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData7.observe(this) { state ->
            if (state is StateData.Loading) {
                builder7.onLoading()
            } else if (state is StateData.Success) {
                builder7.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder7.onError(state.code, state.msg)
            }
        }
        // A readstate change needs no list update here, because the row was already changed when
        // the option was picked.
        val builder17 = ResultBuilder<ArrayList<HomeBean2>>().apply {
            onSuccess = {
                dismissLoading()
                toast("操作成功");

            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData17.observe(this) { state ->
            if (state is StateData.Loading) {
                builder17.onLoading()
            } else if (state is StateData.Success) {
                builder17.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder17.onError(state.code, state.msg)
            }
        }
        // Page result. Page 1 replaces the list. A later page is appended, and an empty later page
        // switches load-more off. A null result changes nothing.
        val builder = ResultBuilder<ArrayList<HomeBean2>>().apply {
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    if (p == 1) {//刷新
                        list.clear()
                    }
                    list.addAll(it)
                    if (p > 1 && it.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else if (p == 1) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            onLoading = {
                showLoading()
            }
            // A failed later page winds p back so the same page is asked for again. Example: page
            // 3 fails, p returns to 2, and the next load-more requests 3 again.
            onError = { code, msg ->
                if (p > 1) p--
                dismissLoading(); toast(msg)
            }
        }
        vm.getData.observe(this) { state ->
            if (state is StateData.Loading) {
                builder.onLoading()
            } else if (state is StateData.Success) {
                builder.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder.onError(state.code, state.msg)
            }
        }


        // After a like, the row is found again by id rather than by the stored position, because
        // the list may have been reloaded meanwhile. If the row is gone, no refresh is made.
        val builder2 = ResultBuilder<Any>().apply {
            onSuccess = {
                dismissLoading()
                val liked = list.indexOfFirst { row -> row.id.toString() == ids }
                if (liked >= 0) {
                    num9 = liked
                    vm.getData12("id" to list[liked].id)
                }
            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData2.observe(this) { state ->
            if (state is StateData.Loading) {
                builder2.onLoading()
            } else if (state is StateData.Success) {
                builder2.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder2.onError(state.code, state.msg)
            }
        }

        // Comment posted through scImage: refresh the commented row.
        val builder3 = ResultBuilder<Any>().apply {
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                toast("评论成功")
            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData3.observe(this) { state ->
            if (state is StateData.Loading) {
                builder3.onLoading()
            } else if (state is StateData.Success) {
                builder3.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder3.onError(state.code, state.msg)
            }
        }
        // Reward accepted: refresh the row and ask the host activity to run its own getNet.
        val builder4 = ResultBuilder<Any>().apply {
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
                act?.getNet()
                toast("打赏成功")
            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData4.observe(this) { state ->
            if (state is StateData.Loading) {
                builder4.onLoading()
            } else if (state is StateData.Success) {
                builder4.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder4.onError(state.code, state.msg)
            }
        }
        // Follow toggled: refresh the row at num9 so its follow state updates.
        val builder5 = ResultBuilder<Any>().apply {
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading(); toast(msg)
            }
        }
        vm.getData5.observe(this) { state ->
            if (state is StateData.Loading) {
                builder5.onLoading()
            } else if (state is StateData.Success) {
                builder5.onSuccess(state.data)
            } else if (state is StateData.Error) {
                builder5.onError(state.code, state.msg)
            }
        }
    }

    /**
     * Id of the row last opened in the detail screen.
     */
    var ids9 = 0
    /**
     * Uploads the file at path with CosUtils, then posts a top-level comment (parent_id 0)
     * carrying the uploaded URL on the post in ids, addressed to userId.
     */
    private fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(requireActivity())
            .putObjectMethod(path, object : OssBack { //上传
                override fun onSuccess(url: String) {//上传图片成功
                    // The upload callback's work is posted to the UI thread because it touches the
                    // loading dialog and the ViewModel.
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
     * Public reload from page 1. Any exception thrown while starting the request is swallowed.
     */
    fun updata() {
        try {
            p = 1
            getNet()
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the detail screen for the row at layoutPosition and records it in num9 and ids9 so a
     * later "mine" event refreshes it. layoutPosition must be a valid index into list.
     */
    fun tz(layoutPosition: Int) {
        ids9 = list[layoutPosition].id
        num9 = layoutPosition
        val intent = android.content.Intent(
            requireContext(),
            SquareDetailActivity::class.java
        ).fillIntentArguments(
            "article_id" to list[layoutPosition].id.toString(),
            "live" to "mine"
        )
        if ((this as Any) !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)

    }

    /**
     * Refreshes the row at num9 through getData12. It throws if num9 is not a valid index, for
     * example when the list is empty.
     */
    fun updata2() {
        vm.getData12("id" to list[num9].id)
    }

    fun onRestart1() {

    }

    override fun lazyLoadData() {
    }

}
