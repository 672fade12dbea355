/*
 * Shows the gold log entries for one page type in a pull-to-refresh list backed by GoldLogChildVM.
 * The page type arrives in the "type" argument set by instance(). lazyLoadData sends the type and
 * a first page request to the view model, and refresh or load-more gestures send further page
 * requests. Results come back through uiState's logList into WalletAdapter2, and view events show
 * toasts.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorromex.libs.utils.ext.mvi.observeState
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.databinding.FragmentGoldLogChildBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.WalletAdapter2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class GoldLogChildFragment : BaseVMFragment<GoldLogChildVM, FragmentGoldLogChildBinding>() {

    private val adapter: WalletAdapter2 by lazy {
        WalletAdapter2(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        refreshListener()
        startObserver()
    }

    override fun lazyLoadData() {
        // If the arguments or the key are missing, the page type falls back to
        // PAGE_TYPE_GOLD_INCOME (0).
        val pageType = arguments?.getInt("type", PAGE_TYPE_GOLD_INCOME) ?: PAGE_TYPE_GOLD_INCOME
        // InitData is dispatched before UpdatePageNum, so the view model receives the page type
        // before the first page request.
        vm.dispatch(GoldLogChildUIAction.InitData(pageType))
        vm.dispatch(GoldLogChildUIAction.UpdatePageNum(0))
    }

    private fun refreshListener() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.dispatch(GoldLogChildUIAction.UpdatePageNum(0))
                // The indicator closes after a fixed 600 ms delay whether or not new data has
                // arrived; finishLoadMore below does the same.
                binding.refresh.finishRefresh(600)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.dispatch(GoldLogChildUIAction.UpdatePageNum(1))
                binding.refresh.finishLoadMore(600)
            }
        })
    }

    private fun initAdapter() {
        binding.rcv.adapter = adapter
        // The no_data layout appears while the adapter holds no items.
        adapter.setEmptyView(R.layout.no_data)
    }

    private fun startObserver() {
        lifecycleScope.launch {
            // collectLatest drops handling of an older event when a newer one arrives; only
            // ShowToast is acted on.
            vm.viewEvent.collectLatest {
                when (it) {
                    is GoldLogChildViewEvent.ShowToast -> toast(it.msg)
                    else -> {}
                }
            }
        }
        vm.uiState.observeState(
            this,
            GoldLogChildUIState::logList
        ) {
            // An empty list is skipped, so any rows already shown stay in place.
            if (it.isNotEmpty()) {
                adapter.setNewInstance(it.toMutableList())
            }
        }
    }

    companion object {
        // 金豆收益
        const val PAGE_TYPE_GOLD_INCOME = 0

        // 提现历史
        const val PAGE_TYPE_GOLD_WITH_LOG = 1

        @JvmStatic
        fun instance(type: Int = 0): GoldLogChildFragment {
            val fragment = GoldLogChildFragment()
            val bundle = Bundle()
            // This key must match the one read in lazyLoadData.
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
