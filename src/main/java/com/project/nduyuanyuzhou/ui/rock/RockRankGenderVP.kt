/*
 * Shows the rock ranking for one gender, with week and month tabs. The gender is put into the
 * arguments by newInstance and copied into the view model in lazyLoadData, before the first
 * rankList call. Each tab sets vm.type and requests the list again. Results arrive through
 * observeState on vm.rankList: loading shows a dialog, an error toasts the message, and success
 * replaces the shared data list or shows the empty background.
 */
package com.project.nduyuanyuzhou.ui.rock

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.RockRankData
import com.project.nduyuanyuzhou.databinding.FragmentRockRankGenderVpBinding

class RockRankGenderVP: BaseFragment<RockRankGenderVPViewModel, FragmentRockRankGenderVpBinding>() {
    private val data: MutableList<RockRankData> = mutableListOf()
    private val mAdapter: RockRankAdapter by lazy { RockRankAdapter(data) }
    override fun initView(savedInstanceState: Bundle?) {
        binding.rcv.adapter = mAdapter
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())

        // The week tab starts selected, and each tab handler keeps exactly one of the two
        // selected.
        binding.weekTv.isSelected = true
        binding.weekTv.clickWithTrigger {
            binding.weekTv.isSelected = true
            binding.monthTv.isSelected = false
            // Type 1 requests the weekly ranking and type 2 the monthly one.
            vm.type = 1
            vm.rankList()
        }
        binding.monthTv.clickWithTrigger {
            binding.monthTv.isSelected = true
            binding.weekTv.isSelected = false
            vm.type = 2
            vm.rankList()
        }

    }

    override fun lazyLoadData() {
        // Falls back to 1 both when the key is missing and when there are no arguments, the same
        // default newInstance uses.
        vm.gender = arguments?.getInt("gender", 1) ?: 1
        vm.rankList()
    }

    override fun startObserve() {
        vm.rankList.observeState(this){
            onLoading { showLoading("加载中...") }
            onError { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess {
                dismissLoading()
                // Cleared before the empty check, so an empty result also drops the old rows, but
                // the adapter is only notified in the else branch; in the empty case the list is
                // hidden instead.
                data.clear()
                if(it.isNullOrEmpty()){
                    binding.ivBg.visible()
                    binding.rcv.gone()
                }else{
                    binding.ivBg.gone()
                    binding.rcv.visible()
                    data.addAll(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    companion object{
        @JvmStatic
        fun newInstance(gender: Int = 1): RockRankGenderVP {
            return RockRankGenderVP().also { vp ->
                val bundle = Bundle()
                bundle.putInt("gender", gender)
                vp.arguments = bundle
            }
        }
    }
}
