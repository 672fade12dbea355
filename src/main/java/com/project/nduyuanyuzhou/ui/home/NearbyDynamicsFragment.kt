/*
 * Shows a paged list of nearby posts, filtered by the user's criteria, and handles the actions on
 * each row. `initData` sets up the adapter and all click handlers and loads page 1. `getNet`
 * builds a request from the filter fields plus the location held in `App`. `startObserve` turns
 * each view-model result into list updates, toasts and loading-dialog changes. The shared state is
 * `list` (backing the adapter), `p` (the page) and `num9` (the row a `getData12` result is written
 * into). Handlers record `num9` before starting an action, and the action's result later
 * re-fetches and redraws that row.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.FragmentNearbyDynamicsBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.post.PostActivity2
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity
import com.project.nduyuanyuzhou.ui.square.SquareDetailActivity3
import com.project.nduyuanyuzhou.ui.square.adapter.Follow8Adapter0
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

/**
 * `initData` casts the host activity with `as MainActivity`, so attaching this fragment to any
 * other activity throws a `ClassCastException`.
 */
class NearbyDynamicsFragment : BaseFragment<NearbyDynamicsViewModel, FragmentNearbyDynamicsBinding>() {

    /**
     * Set in `initData`. The reward dialog reads `dsBean` and `money` from it with `!!`, so either
     * being null at that point throws.
     */
    var act: MainActivity? = null
    var adapter: Follow8Adapter0? = null
    /**
     * Written together with `num9` whenever a detail screen is opened from this list.
     */
    var ids9//点击项的id
            : Int = 0
    /**
     * Row position of the last child-view click. The like result redraws this row.
     */
    var index = 0
    /**
     * Position of the row that `getData12` results are copied into. It is set by item clicks,
     * child clicks and `tz`, and starts at 0. Every handler that indexes `list[num9]` needs the
     * list to still hold that row.
     */
    var num9 = 0


    /**
     * Passed to the adapter by reference, so changes here reach the screen only after a `notify`
     * call on the adapter.
     */
    var list = arrayListOf<HomeBean2>()
    /**
     * One-based page number. When a list result arrives while this is 1, the list is replaced;
     * otherwise the result is appended.
     */
    var p = 1
    /**
     * Id of the last child-clicked post, as a string. It is sent as `article_id` by like, comment,
     * report, repost and reward requests.
     */
    var ids = "0"
    val imageList = arrayListOf<LocalMedia>()
    /**
     * Filter bounds. A blank value leaves the key out of the request, while `gender2` and
     * `online_status` are always sent and default to "0".
     */
    var min_distance = ""
    var max_distance = ""
    var gender2 = "0"
    var online_status = "0"
    var min_age = ""
    var max_age = ""
    var min_height = ""
    var max_height = ""
    var min_price = ""
    var max_price = ""

    /**
     * Uploads a local file through `CosUtils`. On success it switches to the main thread and posts
     * a top-level comment (`parent_id` 0) carrying the returned URL on post `ids`. Only
     * `onSuccess` is handled here.
     */
    private fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(requireActivity()).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3(
                        "article_id" to ids,
                        "images" to url,
                        "parent_id" to 0,
                        "to_user_id" to userId
                    )
                }
            }
        })
    }

    /**
     * Sends the `getData33` request with a fixed `num` of 100. It is used when the reward dialog
     * reports "-1" as the amount, and its success re-fetches row `num9`.
     */
    fun Jb(toString: String, b: String, ids: String) {
        vm.getData33(
            "to_user_id" to toString,
            "num" to 100,
            "remark" to b,
            "article_id" to ids,
        )
    }

    /**
     * Wires the adapter, click handlers and refresh/load-more listeners, and starts the first page
     * request. The data arrives later through the `getData` observer.
     */
    override fun initData() {
        act = activity as MainActivity
        adapter = Follow8Adapter0(list)
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        // Resets the page before the first request so that the arriving result replaces the list
        // instead of appending to it.
        p = 1
        getNet()
        // The detail screen is started through the activity with request code 100, so its result
        // is delivered to `MainActivity`, not to this fragment.
        adapter?.setOnItemClick { view, position ->
            val intent = Intent(act, SquareDetailActivity3::class.java)
            intent.putExtra("article_id", list[position].id.toString())
            intent.putExtra("live", "main")
            act?.startActivityForResult(intent, 100)
            ids9 = list[position].id
            num9 = position
        }
        binding.rvHome.adapter = adapter
        binding.rvHome.setItemViewCacheSize(20)
        binding.rvHome.setDrawingCacheEnabled(true)
        binding.rvHome.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // Shown by the adapter whenever `list` is empty, for example before page 1 arrives or
        // after a filter matches nothing.
        adapter?.setEmptyView(R.layout.no_data)
        // Only these child view ids are routed to the child-click listener below; taps elsewhere
        // in a row fall through to the item click.
        adapter?.addChildClickViewIds(
            R.id.isFollow,
            R.id.likeNum,
            R.id.viewNum,
            R.id.tvAvatar,
            R.id.tvDs,
            R.id.shareNum,
            R.id.ivSetting
        )
        // The position and id are recorded before dispatch, because the observers in
        // `startObserve` use `num9` and `ids` to know which post a result belongs to.
        adapter?.setOnItemChildClickListener { _, view, position ->
            val bean = list[position]
            index = position
            num9 = position
            ids = bean.id.toString()
            when (view.id) {
                // Same target as a row tap, but also passes `ispl` = 1.
                R.id.viewNum -> {
                    val intent = Intent(act, SquareDetailActivity3::class.java)
                    intent.putExtra("article_id", list[position].id.toString())
                    intent.putExtra("live", "main")
                    intent.putExtra("ispl", 1)
                    act?.startActivityForResult(intent, 100)
                    ids9 = list[position].id
                    num9 = position
                }
                // Despite its id, this view opens a chat with the post author's `user_emchat_name`
                // and does not send a follow request.
                R.id.isFollow -> {
                    ChatActivity.actionStart(
                        requireActivity(),
                        list[position].user_emchat_name,
                        1
                    )
                }
                // The dialog's callback code 4 opens the report screen and code 5 starts a repost.
                // Other codes are ignored here.
                R.id.shareNum -> {
                    XPopup.Builder(requireActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            ShareDialog(
                                requireActivity(),
                                bean.share_id,
                                bean.shareswitch,
                            ) {
                                when (it) {
                                    4 -> {
                                        val intent = Intent(activity, ReportActivity::class.java).fillIntentArguments(
                                            "to_user_id" to bean.user_id.toString(),
                                            "article_id" to ids
                                        )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    }
                                    5 -> {
                                        // A repost needs `shareswitch` 0 and a `share_id` of 0 or
                                        // less. When `shareswitch` is not 0 a toast is shown, and
                                        // when `share_id` is positive nothing happens.
                                        if (bean.shareswitch == 0) {
                                            if (bean.share_id <= 0) {
                                                // Picks the preview image. With `img_type` 1 and
                                                // `images` "a.jpg,b.jpg" this gives "a.jpg"; any
                                                // other type passes `images` whole, and blank
                                                // `images` gives "".
                                                val headStr =
                                                    if (!bean.images.isNullOrBlank()) {
                                                        if (bean.img_type == 1) {
                                                            bean.images.split(",")[0]
                                                        } else {
                                                            bean.images
                                                        }
                                                    } else {
                                                        ""
                                                    }
                                                val intent = Intent(activity, PostActivity2::class.java).fillIntentArguments(
                                                    "ids" to 0,
                                                    "share_id" to bean.id.toString(),
                                                    "nickname" to bean.nickname,
                                                    "headImage" to headStr,
                                                    "content" to bean.content
                                                )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }
                                        } else {
                                            toast("不能转发")
                                        }

                                    }
                                }
                            }).show()
                }
                // Sends the like request. On success the observer redraws row `index` and
                // re-fetches `num9` for fresh counts.
                R.id.likeNum -> {
                    vm.getData2(
                        "article_id" to ids,
                        "to_user_id" to bean.user_id
                    )
                }
                // The dialog returns an amount and a remark. An amount of "-1" is routed to `Jb`;
                // any other value is sent as a reward through `getData4`.
                R.id.tvDs -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            RewardDialog(
                                requireActivity(),
                                act?.dsBean!!,
                                act?.money!!
                            ) { money, remark ->
                                if (money == "-1") {
                                    Jb(bean.user_id.toString(), remark, ids)
                                } else {
                                    vm.getData4(
                                        "article_id" to ids,
                                        "amount" to money,
                                        "remark" to remark,
                                        "to_user_id" to bean.user_id.toString(),
                                    )
                                }
                            }).show()
                }
                R.id.tvAvatar -> {
                    // The author's profile opens only when `hiddenswitch` is 0; otherwise the tap
                    // does nothing.
                    if (list[position].hiddenswitch == 0) {
                        val intent = Intent(activity, MyHomeActivity::class.java).fillIntentArguments(
                            "ids" to list[position].user_id.toString(),
                            "ids2" to "0",
                            "live" to "main"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
                // Choice 0 sends `getData9`, whose success reloads from page 1. Any other choice
                // sends `getData10`, whose success only shows a toast.
                R.id.ivSetting -> {
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            SettingDialog(
                                requireActivity(),
                            ) {
                                if (it == 0) {
                                    vm.getData9(
                                        "be_user_id" to bean.user_id,
                                        "type" to 1,
                                    )
                                } else {
                                    vm.getData10(
                                        "be_user_id" to bean.user_id,
                                        "type" to 1,
                                    )
                                }
                            }).show()
                }
            }
        }
        // `finishRefresh(2000)` ends the animation after a delay whatever the request outcome.
        // Load-more is re-enabled here because the load-more handler may have switched it off.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Checks the total list size, not the size of the last page. If page 1 returned 7
            // rows, load-more is disabled. If page 1 returned 10 rows, the list holds at least 10
            // from then on, so every further pull keeps incrementing `p`.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
    }

    /**
     * Builds the request from the current fields, so `setData` or a page change must happen before
     * calling this.
     */
    private fun getNet() {
        val map = mutableMapOf<String, Any?>()
        // Blank bounds are left out entirely rather than sent as empty strings.
        if (min_distance.isNotBlank()) {
            map["min_distance"] = min_distance
        }
        if (max_distance.isNotBlank()) {
            map["max_distance"] = max_distance
        }
        if (min_age.isNotBlank()) {
            map["min_age"] = min_age
        }
        if (max_age.isNotBlank()) {
            map["max_age"] = max_age
        }
        if (min_height.isNotBlank()) {
            map["min_height"] = min_height
        }
        if (max_height.isNotBlank()) {
            map["max_height"] = max_height
        }
        if (min_price.isNotBlank()) {
            map["min_price"] = min_price
        }
        if (max_price.isNotBlank()) {
            map["max_price"] = max_price
        }

        // Location and region are read from the `App` singleton on every call, so the list follows
        // whatever `App` holds at that moment.
        map["city_code"] = App.getInstance().city_code
        map["lat"] = App.getInstance().lat
        map["gender"] = gender2
        map["online_status"] = online_status
        map["lng"] = App.getInstance().lng
        map["province_code"] = App.getInstance().province_code
        map["page"] = p
        // Only exceptions thrown synchronously by the `getData` call are caught. Request failures
        // arrive as `StateData.Error` in the observer.
        try {
            vm.getData(
                map
            )
        } catch (e: Exception) {
            // a failed request is ignored
        }

    }

    private fun getViewInfo(): View {
        val view = View.inflate(requireContext(), R.layout.head_follow, null)
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {

    }

    /**
     * Each block pairs a `ResultBuilder` with one view-model `LiveData` and routes `Loading`,
     * `Success` and `Error` to its callbacks. Observers are bound to the fragment's lifecycle
     * through `this`.
     */
    override fun startObserve() {
        val getData33Builder = ResultBuilder<ArrayList<Any>>()
        getData33Builder.onLoading = {}
        getData33Builder.onError = { _, msg ->
            toast(msg)
        }
        // `Jb`'s success re-fetches the counters for row `num9`.
        getData33Builder.onSuccess = {
            vm.getData12(
                "id" to list[num9].id,
            )
        }
        vm.getData33.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData33Builder.onLoading.invoke()
                is StateData.Success -> getData33Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData33Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData9Builder = ResultBuilder<Any>()
        getData9Builder.onLoading = {
            showLoading()
        }
        getData9Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // Reloads from page 1 after a successful `getData9`, so the list is rebuilt from the
        // server's answer.
        getData9Builder.onSuccess = {
            dismissLoading()
            p = 1
            getNet()
        }
        vm.getData9.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData9Builder.onLoading.invoke()
                is StateData.Success -> getData9Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData9Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData10Builder = ResultBuilder<Any>()
        getData10Builder.onLoading = {
            showLoading()
        }
        getData10Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        getData10Builder.onSuccess = {
            dismissLoading()
            toast("设置成功")
        }
        vm.getData10.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData10Builder.onLoading.invoke()
                is StateData.Success -> getData10Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData10Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getDataBuilder = ResultBuilder<ArrayList<HomeBean2>>()
        getDataBuilder.onLoading = {}
        getDataBuilder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // A null result leaves the list as it was. Otherwise, page 1 replaces the list and later
        // pages append; for example, 10 rows followed by a page of 4 gives 14 rows.
        getDataBuilder.onSuccess = {
            if (it != null) {
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it)
                adapter?.notifyDataSetChanged()
            }
            dismissLoading()
        }
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getDataBuilder.onLoading.invoke()
                is StateData.Success -> getDataBuilder.onSuccess.invoke(data.data)
                is StateData.Error -> getDataBuilder.onError.invoke(data.code, data.msg)
            }
        })

        val getData2Builder = ResultBuilder<Any>()
        getData2Builder.onLoading = {
            showLoading()
        }
        getData2Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // Row `index` is redrawn right away, and the fresh counts follow when the `getData12`
        // result arrives. Both positions equal the clicked row.
        getData2Builder.onSuccess = {
            vm.getData12(
                "id" to list[num9].id,
            )
            adapter?.notifyItemChanged(index)
        }
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData2Builder.onLoading.invoke()
                is StateData.Success -> getData2Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData2Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData3Builder = ResultBuilder<Any>()
        getData3Builder.onLoading = {
            showLoading()
        }
        getData3Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        getData3Builder.onSuccess = {
            dismissLoading()
            vm.getData12(
                "id" to list[num9].id,
            )
            toast("评论成功")
        }
        vm.getData3.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData3Builder.onLoading.invoke()
                is StateData.Success -> getData3Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData3Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData12Builder = ResultBuilder<FjBeanX>()
        getData12Builder.onLoading = {}
        getData12Builder.onError = { _, _ ->
            dismissLoading()
        }
        // Copies only the follow/like flags and the counters into the existing row, then redraws
        // just that row. `comment_num` is converted to a string to fit `comments_num`.
        getData12Builder.onSuccess = {
            dismissLoading()
            if (it != null) {
                list[num9].is_follow = it.is_follow
                list[num9].is_like = it.is_like
                list[num9].like_num=it.like_num
                list[num9].share_num=it.share_num
                list[num9].reward_num=it.reward_num
                list[num9].comments_num=it.comment_num.toString()
                adapter?.notifyItemChanged(num9)
            }
        }
        vm.getData12.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData12Builder.onLoading.invoke()
                is StateData.Success -> getData12Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData12Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData4Builder = ResultBuilder<Any>()
        getData4Builder.onLoading = {
            showLoading()
        }
        getData4Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // Besides refreshing the row, this asks `MainActivity` to run its own `getNet`.
        getData4Builder.onSuccess = {
            dismissLoading()
            vm.getData12(
                "id" to list[num9].id,
            )
            act?.getNet()
            toast("打赏成功")
        }
        vm.getData4.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData4Builder.onLoading.invoke()
                is StateData.Success -> getData4Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData4Builder.onError.invoke(data.code, data.msg)
            }
        })

        val getData5Builder = ResultBuilder<Any>()
        getData5Builder.onLoading = {
            showLoading()
        }
        getData5Builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        // Like the other action results, this one refreshes row `num9` and does not reload the
        // list.
        getData5Builder.onSuccess = {
            dismissLoading()
            vm.getData12(
                "id" to list[num9].id,
            )
        }
        vm.getData5.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData5Builder.onLoading.invoke()
                is StateData.Success -> getData5Builder.onSuccess.invoke(data.data)
                is StateData.Error -> getData5Builder.onError.invoke(data.code, data.msg)
            }
        })
    }

    /**
     * Reloads the list from page 1 with the current filters.
     */
    fun updata() {
        p = 1
        getNet()
    }

    /**
     * Replaces all filter values at once and reloads from page 1. A blank string passed for a
     * bound removes that bound from later requests.
     */
    fun setData(
        minDistance1: String,
        maxDistance1: String,
        onlineStatus1: String,
        minAge1: String,
        maxAge1: String,
        minHeight1: String,
        maxHeight1: String,
        minPrice1: String,
        maxPrice1: String,
        gender3: String
    ) {
        min_distance = minDistance1
        max_distance = maxDistance1
        online_status = onlineStatus1
        min_age = minAge1
        max_age = maxAge1
        min_height = minHeight1
        max_height = maxHeight1
        min_price = minPrice1
        max_price = maxPrice1
        gender2 = gender3
        p = 1
        getNet()

    }

    /**
     * Re-fetches the counters of row `num9`, the last row opened or acted on, and the `getData12`
     * observer redraws it.
     */
    fun onRestart1() {
        vm.getData12(
            "id" to list[num9].id,
        )
    }

    /**
     * Loads page 1 only when nothing has been loaded yet, so an existing list and its scroll
     * position are kept.
     */
    fun updata2() {
        if (list.size == 0) {
            p = 1
            getNet()
        }
    }

    /**
     * Opens `SquareDetailActivity` for the given row through the activity with request code 100.
     * It records `num9` so that a later `onRestart1` refreshes the same row.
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
