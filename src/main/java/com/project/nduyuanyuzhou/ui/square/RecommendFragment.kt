/*
 * Shows a paged, pull-to-refresh feed of HomeBean2 articles in a RecyclerView, with a header
 * (search box and two nav entries) and a footer, and turns row taps into view model requests.
 * getNet sends the page, location and keywords to vm.getData, and that observer replaces or
 * extends `list`, which the adapter reads directly. Row actions first store the tapped row in
 * index, num9, ids or bkt, then fire a request. The observer for that request reads those fields
 * back when it completes. Many successes end in onRestart1, which re-fetches the article at num9
 * through getData12, and the getData12 observer patches that row in place.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ThreadUtils
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.FragmentRecommendBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.square.adapter.Follow8Adapter2
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>() {

    /**
     * Set in initData from the host activity; supplies lat/lng, dsBean, money and getNet, and
     * launches detail screens with request code 100.
     */
    var act: MainActivity? = null
    var adapter: Follow8Adapter2? = null
    /**
     * List index of the row whose settings dialog was opened; the getData9 and getData10 observers
     * read it to decide which rows to drop.
     */
    var bkt: Int = 0
    /**
     * Sums upward scroll (negative dy) and is reset to 0 by any scroll event with dy of zero or
     * more.
     */
    var dy2: Int = 0
    var ids9: Int = 0
    var index: Int = 0
    var ivIamge: ImageView? = null
    var ivIamge2: ImageView? = null
    var llQs: ImageView? = null
    /**
     * List index of the row that onRestart1 and the getData5/getData12 observers refresh; written
     * on every item click, child click and tz call.
     */
    var num9: Int = 0
    var tag_id = 0
    var tag_id2 = 0
    var tvDesc: TextView? = null
    var tvDesc2: TextView? = null
    var tvName: TextView? = null
    var tvName2: TextView? = null
    /**
     * The same list instance is handed to Follow8Adapter2, so every change here must be followed
     * by a notify call on the adapter.
     */
    var list = arrayListOf<HomeBean2>()
    /**
     * Current page, starting at 1; refresh resets it, load-more increments it, and a failed load
     * above page 1 steps it back.
     */
    var p: Int = 1
    /**
     * Article id of the last tapped row, as a string; the like request and scImage send it as
     * article_id.
     */
    var ids: String = "0"
    val imageList = arrayListOf<LocalMedia>()
    var keywords: String = ""
    var bt = ""
    var bt2 = ""


    /**
     * Sends getData33 with a fixed num of 100; its observer refreshes row num9 and shows a toast.
     */
    fun Jb(toString: String, b: String, ids: String) {
        vm.getData33(
            "to_user_id" to toString,
            "num" to 100,
            "remark" to b,
            "article_id" to ids
        )
    }



    /**
     * Uploads the local file through CosUtils, then on the UI thread hides loading and posts
     * getData3 with the returned url, the current ids and parent_id 0; the getData3 observer then
     * refreshes row num9.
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

                        "to_user_id" to userId
                    )
                }
            }
        })
    }


    private fun getFoot(): View {
        return View.inflate(requireContext(), R.layout.foot, null)
    }

    /**
     * Wires the list, header, footer, click handlers and refresh callbacks, then loads page 1 and,
     * separately, the header nav data.
     */
    override fun initData() {
        act = activity as MainActivity
        adapter = Follow8Adapter2(list)
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling has stopped and at least one child is laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                    val layoutParams = recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams
                    Log.e("currentPosition", "" + layoutParams.viewAdapterPosition)
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    var str: String = ""
                    // Joins the ids of every list item whose index is below the last visible
                    // adapter position. With lastVisibleItemPosition 3 and ids 11, 12, 13 first,
                    // str becomes "11,12,13,". A position of 0 or -1 leaves str empty, so nothing
                    // is sent.
                    for (i in 0..list.size - 1) {
                        if (i < lastVisibleItemPosition) {
                            str += list[i].id.toString() + ","
                        }
                    }
                    // report the ids of the articles above the last visible one
                    if (str.isNotEmpty()) {
                        // Drops the trailing comma before sending.
                        vm.getData13("article_ids" to str.substring(0, str.length - 1))
                    }

                }
            }
        })
        // Header and footer are added before the adapter is attached to the RecyclerView.
        adapter?.addHeaderView(getViewInfo())
        adapter?.addFooterView(getFoot())
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val location = IntArray(2)
                    llQs?.getLocationInWindow(location)
                    val y = location[1]
                    if (dy < 0) {
                        dy2 += dy
                    } else {
                        dy2 = 0
                    }

                }
            }
        })
        // Header nav data is requested once here; refresh and load-more do not fetch it again.
        vm.getDataTop()
        // Records ids9 and num9 before leaving, so onRestart1 can refresh this row once the detail
        // screen is closed.
        adapter?.setOnItemClick { view, position ->
            val intent = Intent(act, SquareDetailActivity::class.java)
            intent.putExtra("article_id", list[position].id.toString())
            intent.putExtra("live", "main")
            act?.startActivityForResult(intent,100)
            ids9 = list[position].id
            num9 = position
        }
        binding.rv.adapter = adapter
        binding.rv.setItemViewCacheSize(20)
        binding.rv.isDrawingCacheEnabled = true
        binding.rv.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only these view ids are routed to the child click listener below.
        adapter?.addChildClickViewIds(
            R.id.isFollow,
            R.id.tvAvatar,
            R.id.likeNum,
            R.id.viewNum,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting
        )
        // index, num9 and ids are stored before branching, because the async observers fired by
        // each branch read them later.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = list[position]
            index = position
            num9 = position
            ids = item.id.toString()
            when (view.id) {
                R.id.isFollow -> {
                    vm.getData5("be_user_id" to item.user_id)
                }

                // The dialog callback sends getData10 for the author when id is 1, which drops all
                // of that user's rows, and getData9 for the article otherwise, which drops row
                // bkt.
                R.id.ivSetting -> {
                    bkt = position
                   XPopup.Builder(requireActivity())
                        .asCustom(
                            SettingDialog(
                                requireActivity()
                            ) { id ->
                                if (id == 1) {
                                    vm.getData10("user_id" to item.user_id)
                                } else {
                                    vm.getData9("article_id" to item.id)
                                }
                            }
                        ).show()
                }

                // A successful like re-fetches this row through onRestart1.
                R.id.likeNum -> {
                    vm.getData2("article_id" to ids, "to_user_id" to item.user_id)
                }

                // Only a callback value of 1 sends getData8; any other value does nothing.
                R.id.shareNum -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ShareDialog(
                                requireActivity(),
                                item.share_id,
                                item.shareswitch
                            ) { pos ->
                                if (pos == 1) {
                                    vm.getData8("article_id" to item.id)
                                }
                            }
                        ).show()
                }

                R.id.tvAvatar -> {
                    // The author profile opens only when hiddenswitch is 0.
                    if(list[index].hiddenswitch==0){
                        val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                            "ids" to list[index].user_id.toString(),
                            "live" to "main"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }

                // dsBean and money on the host activity must be non-null at tap time, since `!!`
                // throws otherwise.
                R.id.tvDs -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            RewardDialog(
                                requireActivity(),
                                act?.dsBean!!,
                                act?.money!!
                            ) { pos, name ->
                                vm.getData4(
                                    "ds_id" to pos,
                                    "money" to name,
                                    "article_id" to item.id,
                                    "to_user_id" to item.user_id
                                )
                            }
                        ).show()
                }

                // Same as an item click, plus an ispl extra of 1.
                R.id.viewNum -> {
                    val intent = Intent(act, SquareDetailActivity::class.java)
                    intent.putExtra("article_id", list[position].id.toString())
                    intent.putExtra("live", "main")
                    intent.putExtra("ispl", 1)
                    act?.startActivityForResult(intent,100)
                    ids9 = list[position].id
                    num9 = position
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            // finishRefresh(2000) closes the indicator after two seconds, whether or not the
            // response has arrived.
            binding.refreshLayout.finishRefresh(2000)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // p is raised before the request; the getData error handler lowers it again on
            // failure.
            p += 1
            getNet()
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()
    }

    /**
     * lat and lng are null whenever act is null.
     */
    private fun getNet() {
        vm.getData(
            "page" to p,
            "lat" to act?.lat,
            "lng" to act?.lng,
            "keywords" to keywords
        )
    }

    /**
     * Header views are kept in fields so the getDataTop observer can fill them in later. The nav
     * click handlers read tag_id and tag_id2 when clicked, so before nav data arrives they send
     * "0".
     */
    private fun getViewInfo(): View {
        val view = View.inflate(requireContext(), R.layout.head_follow, null)
        ivIamge2 = view.findViewById(R.id.ivIamge2)
        tvDesc2 = view.findViewById(R.id.tvDesc2)
        llQs = view.findViewById(R.id.llQs)
        tvName2 = view.findViewById(R.id.tvName2)
        ivIamge = view.findViewById(R.id.ivIamge)
        tvDesc = view.findViewById(R.id.tvDesc)
        tvName = view.findViewById(R.id.tvName)
        val etSeach = view.findViewById<TextView>(R.id.etSeach)
        val ll3 = view.findViewById<LinearLayout>(R.id.ll3)
        val ll2 = view.findViewById<LinearLayout>(R.id.ll2)
        etSeach.clickWithTrigger {
            val intent = Intent(activity, TzListActivity2::class.java).fillIntentArguments()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        ll3.clickWithTrigger {
            val intent = Intent(activity, SquareDetailActivity2::class.java)
                .fillIntentArguments("article_id" to tag_id.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        ll2.clickWithTrigger {
            val intent = Intent(activity, SquareDetailActivity2::class.java)
                .fillIntentArguments("article_id" to tag_id2.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        return view
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
        vm.getData33.observeState(this) {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess = {
                onRestart1()
                toast("打赏成功")
            }
        }
        vm.getData9.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            // Removes the row at bkt. This relies on the list not having shifted since the dialog
            // opened.
            onSuccess = {
                dismissLoading()
                list.removeAt(bkt)
                adapter?.notifyDataSetChanged()
            }
        }
        vm.getData13.observeState(this) {
            onLoading = {}
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        vm.getData10.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            // Keeps only rows by other authors. With row authors [5, 7, 5, 9] and bkt 2, id is 5
            // and the list becomes [7, 9].
            onSuccess = {
                dismissLoading()
                val id = list[bkt].user_id
                val temp = ArrayList<HomeBean2>()
                for (t in list) {
                    if (t.user_id != id) {
                        temp.add(t)
                    }
                }
                list.clear()
                list.addAll(temp)
                adapter?.notifyDataSetChanged()
                toast("设置成功")
            }
        }
        vm.getDataTop.observeState(this) {
            onLoading = {}
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null && it.nav_list.size >= 2) {
                    bt = it.nav_list[0].module_name
                    bt2 = it.nav_list[1].module_name
                    tag_id = it.nav_list[0].id
                    tag_id2 = it.nav_list[1].id
                    tvDesc?.text = it.nav_list[0].module_desc
                    tvName?.text = it.nav_list[0].module_name
                    tvDesc2?.text = it.nav_list[1].module_desc
                    tvName2?.text = it.nav_list[1].module_name
                    ivIamge2?.load(it.nav_list[1].module_image)
                    ivIamge?.load(it.nav_list[0].module_image)
                }
            }
        }

        vm.getData.observeState(this) {
            onLoading = {}
            onError = { errCode, errMsg ->
                dismissLoading()
                if (p > 1) p -= 1
                toast(errMsg)
            }
            onSuccess = {
                if (it != null) {
                    // Page 1 replaces the list and later pages append; a null result leaves the
                    // list unchanged.
                    if (p == 1) {
                        list.clear()
                    }
                    list.addAll(it)
                    adapter?.notifyDataSetChanged()
                }
                dismissLoading()

            }
        }
        vm.getData2.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                onRestart1()
            }
        }
        vm.getData3.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                onRestart1()
                toast("评论成功")
            }
        }
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                act?.getNet()
                onRestart1()
                toast("打赏成功")
            }
        }

        vm.getData12.observeState(this) {
            onLoading = {}
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Copies the new follow state to every row by the same author. Adapter
                    // positions are offset by one for the header, so list index 2 is notified as
                    // position 3.
                    for (i in list.indices) {
                        if (list[i].user_id == list[num9].user_id) {
                            list[i].is_follow = it.is_follow
                            adapter?.notifyItemChanged(i + 1)
                        }
                    }
                    // Then copies the fresh counters into row num9 itself.
                    list[num9].is_follow = it.is_follow
                    list[num9].is_like = it.is_like
                    list[num9].like_num = it.like_num
                    list[num9].reward_num = it.reward_num
                    list[num9].share_num = it.share_num
                    list[num9].comments_num = it.comment_num.toString()
                    adapter?.notifyItemChanged(num9 + 1)
                }
            }
        }
        vm.getData5.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { errCode, errMsg ->
                dismissLoading()
                toast(errMsg)
            }
            onSuccess = {
                dismissLoading()
                vm.getData12("id" to list[num9].id)
            }
        }
    }

    /**
     * Reloads page 1 and jumps back to the top of the feed.
     */
    fun updata() {
        p = 1
        getNet()
        binding.rv.scrollToPosition(0)
    }

    fun onRestart1() {
        // The exception is swallowed silently, which covers num9 pointing past the end after rows
        // were removed or the list was cleared.
        try {
            vm.getData12("id" to list[num9].id)
        } catch (e: Exception) {

        }
    }

    /**
     * Takes an adapter layout position and subtracts one for the header, so position 3 opens
     * list[2] and sets num9 to 2.
     */
    fun tz(layoutPosition: Int) {
        val intent = Intent(act, SquareDetailActivity::class.java)
        intent.putExtra("article_id", list[layoutPosition - 1].id.toString())
        intent.putExtra("live", "main")
        act?.startActivityForResult(intent,100)
        ids9 = list[layoutPosition - 1].id
        num9 = layoutPosition - 1
    }
}
