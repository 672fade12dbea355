/*
 * Shows a vertical list of strings in rvList4 through HomeTab4Adapter, with the no_data layout set
 * as its empty view.
 */
package com.project.nduyuanyuzhou.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.FragmentTab4Binding

class Tab4Fragment : BaseFragment<Tab4ViewModel, FragmentTab4Binding>() {
    /**
     * Starts empty, and nothing in this fragment adds items to it.
     */
    var list = ArrayList<String>()
    var adapter: HomeTab4Adapter? = null
    override fun initData() {
        adapter = HomeTab4Adapter(list)
        binding.rvList4.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList4.adapter = adapter
        // Runs after the adapter exists, which is why it sits after the assignment above. Before
        // that, the safe call would skip it.
        adapter?.setEmptyView(R.layout.no_data)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun lazyLoadData() {

    }
}
