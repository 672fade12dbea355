/*
 * Shows a paged, filterable list of nearby users under a header that holds a horizontal strip of a
 * second user list, and sends taps to a profile screen or a chat. initData builds both adapters,
 * wires pull-to-refresh and load-more, and fires the first request for each list. getNet turns the
 * filter fields and the current page p into a request to vm.getData. startObserve writes each
 * result back into list or list2. p and p2 are moved before a request and stepped back when it
 * fails or comes back empty, and setData and updata2 let the host reload from page 1.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.FjBean2
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.FragmentNearbyBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.message.adapter.HeadAdapter

class NearbyFragment : BaseFragment<NearbyViewModel, FragmentNearbyBinding>() {
    var adapter: FjAdapter? = null
    var adapter2: HeadAdapter? = null
    var list = ArrayList<FjBean.NearbyList.Data>()
    /**
     * Current 1-based page of the nearby list; refresh, setData and updata2 reset it to 1 before
     * calling getNet.
     */
    var p = 1
    var act: MainActivity? = null
    var list2 = ArrayList<FjBean2.LikeList.Data>()
    /**
     * Range filters: a blank value is left out of the request, so clearing a field with an empty
     * string removes that filter.
     */
    var min_distance = ""
    var max_distance = ""
    /**
     * gender2 is always sent; online_status2 is dropped from the request only when it equals "-1".
     */
    var gender2 = "0"
    var online_status2 = "0"
    var min_age = ""
    var max_age = ""
    var min_height = ""
    var max_height = ""
    var min_price = ""
    var max_price = ""
    /**
     * Page of the header strip, moved only by the tvSx button and by an empty header response.
     */
    var p2 = 1
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        adapter = FjAdapter(list)

        // The header is built here, so getHeadView also creates adapter2 before any header result
        // can arrive.
        adapter?.addHeaderView(getHeadView())
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = adapter
        adapter?.addChildClickViewIds(R.id.is_follow)
        // A tap on is_follow opens a chat using the row's user_emchat_name and then calls
        // vm.getData8 with type 2; a blank name only shows a toast.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!list[position].user_emchat_name.isNullOrBlank()) {
                ChatActivity.actionStart(
                    requireActivity(), list[position].user_emchat_name, 1
                )
                vm.getData8("type" to 2)
            } else {
                toast("环信id为空")
            }
        }
        // A row tap opens MyHomeActivity, passing the row id as "ids" and "0" as "ids2".
        adapter?.setOnItemClick { view, position ->
            val intent = Intent(
                activity, MyHomeActivity::class.java
            ).fillIntentArguments(
                "ids" to list[position].id.toString(), "ids2" to "0"
            )
            // started from a fragment, not an activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        // finishRefresh(2000) closes the indicator after a fixed delay, not when the response
        // arrives, and load-more is turned back on for the fresh page 1.
        binding.refreshLayout.setOnRefreshListener {
            p = 1
            getNet()

            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // When fewer than 10 items are loaded in total, there is no full first page, so
            // load-more is switched off. Otherwise the page is bumped first, so with p at 1 the
            // request asks for page 2.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        // The first load asks for page 1 of the nearby list and page p2 of the header strip.
        p = 1
        getNet()
        val map = mutableMapOf<String, Any>()
        map["page"] = p2
        vm.getData2(
            map
        )
    }

    /**
     * Builds the request from the fields: each range is added only when non-blank, and lat, lng
     * (taken from App.instance), gender and page are always added.
     */
    private fun getNet() {
        val map = mutableMapOf<String, Any>()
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
        map["lat"] = App.instance.lat
        map["gender"] = gender2
        if (online_status2 != "-1") {
            map["online_status"] = online_status2
        }
        map["lng"] = App.instance.lng
        map["page"] = p
        vm.getData(
            map
        )
    }

    override fun startObserve() {
        val owner: LifecycleOwner = this
        val builder = ResultBuilder<FjBean>()
        builder.onLoading = {

        }
        // A failed load-more rolls p back, so the next attempt asks for the same page again. For
        // example, if page 3 fails, p returns to 2 and the next load-more asks for 3. Page 1 is
        // never stepped below 1.
        builder.onError = { code, msg2 ->
            if (p > 1) {
                p--
            }
            toast(msg2)
        }
        builder.onSuccess = {
            it?.let {
                // Page 1 replaces the list; any later page is appended to it.
                if (p == 1) {
                    list.clear()
                }
                list.addAll(it.nearbyList.data)
                // Load-more stays on only when this response held at least 10 items, so a short
                // page marks the end of the list.
                binding.refreshLayout.setEnableLoadMore(it.nearbyList.data.size >= 10)
                // ivBg serves as the empty-state image and is shown only when no items are loaded.
                if (list.size > 0) {
                    binding.ivBg.gone()
                } else {
                    binding.ivBg.visible()
                }
                if (p == 1) {
                    binding.rvHome.scrollToPosition(0)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // dispatch each state to the matching builder callback
        vm.getData.observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
        val builder1 = ResultBuilder<FjBean2>()
        builder1.onLoading = {
            showLoading()
        }
        builder1.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        // A non-empty header result replaces list2. An empty one keeps the old items, shows a
        // toast and steps p2 back, so the next tvSx tap asks for that same page again. For
        // example, with p2 at 3 and no data, p2 becomes 2 and the next tap asks for 3.
        builder1.onSuccess = { it1 ->
            dismissLoading()
            it1?.let { it ->
                if (it.likeList.data.size > 0) {
                    list2.clear()
                    list2.addAll(it.likeList.data)
                    adapter2?.notifyDataSetChanged()
                } else {
                    toast("没有更多数据")
                    p2--
                }
            }
        }
        vm.getData2.observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> builder1.onLoading()
                is StateData.Success -> builder1.onSuccess(data.data)
                is StateData.Error -> builder1.onError(data.code, data.msg)
            }
        })
    }

    private fun getHeadView(): View {
        // The header requires the host activity to be MainActivity; the unchecked cast throws if
        // it is not.
        act = activity as MainActivity

        val view = View.inflate(requireContext(), R.layout.head5, null)
        val rvList = view.findViewById<RecyclerView>(R.id.rvList)
        val ivPp = view.findViewById<TextView>(R.id.ivPp)
        val tvSx = view.findViewById<TextView>(R.id.tvSx)
        val manager = LinearLayoutManager(requireContext())
        adapter2 = HeadAdapter(list2)
        // ivPp passes control to the host activity through setPp.
        ivPp.clickWithTrigger {
            act?.setPp()
        }
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvList.layoutManager = manager
        rvList.adapter = adapter2
        adapter2?.addChildClickViewIds(R.id.tvChat)
        adapter2?.setOnItemClick { view, position ->
            val intent = Intent(
                activity, MyHomeActivity::class.java
            ).fillIntentArguments(
                "ids" to list2[position].id.toString(), "ids2" to "0"
            )
            // started from a fragment, not an activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }
        // Same chat behaviour as the main list, but it reads from list2.
        adapter2?.setOnItemChildClickListener { adapter, view, position ->
            if (!list2[position].user_emchat_name.isNullOrBlank()) {
                ChatActivity.actionStart(
                    requireActivity(), list2[position].user_emchat_name, 1
                )
                vm.getData8("type" to 2)
            } else {
                toast("环信id为空")
            }
        }
        // Each tap moves to the next page of the header strip and requests it.
        tvSx.clickWithTrigger {
            p2++
            val map = mutableMapOf<String, Any>()
            map["page"] = p2
            vm.getData2(
                map
            )
        }
        return view
    }

    /**
     * Replaces every filter at once and reloads from page 1; passing "-1" as the online status
     * leaves it out of the request.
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
        online_status2 = onlineStatus1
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
     * Reloads page 1 with the filters that are currently set.
     */
    fun updata2() {
        p = 1
        getNet()
    }
}
