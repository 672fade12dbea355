/*
 * Shows a list of games one page at a time and opens the selected game's url in a web view. The
 * view model's selectIndex is the shared cursor: the previous and next buttons move it and scroll
 * the list, a finished swipe sets it from the snapped item, and the start button reads it.
 * initData asks the view model for the list, and the result arrives through gameCenterLiveData. A
 * loading state shows the spinner, an error toasts its message, and a success shuffles the games
 * before giving them to the adapter.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.GameCenterData
import com.project.nduyuanyuzhou.chat.section.base.WebViewActivity
import com.project.nduyuanyuzhou.databinding.ActivityGameCenterBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.GameCenterAdapter
import java.util.Collections

class GameCenterActivity:BaseVMActivity<GameCenterVM,ActivityGameCenterBinding>(){

    private val mAdapter by lazy { GameCenterAdapter() }

    companion object{
        @JvmStatic
        fun starter(context: Context){
            context.startActivity(Intent(context, GameCenterActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        binding.returnIv.clickWithTrigger { finish() }
        binding.preIv.clickWithTrigger {
            // The index stops at 0, so it never goes negative; pressing previous at the first game
            // only shows a toast.
            if(vm.selectIndex>0){
                vm.selectIndex--
                binding.rcv.smoothScrollToPosition(vm.selectIndex)
            }else{
                toast("已经是第一个游戏了")
            }

        }

        binding.nextIv.clickWithTrigger {
            // With an empty list, size - 1 is -1, so the check fails and next only toasts. With
            // three games, the index stops at 2.
            if(vm.selectIndex<mAdapter.data.size-1){
                vm.selectIndex++
                binding.rcv.smoothScrollToPosition(vm.selectIndex)
            }else{
                toast("已经是最后一个游戏了")
            }

        }

        binding.startIv.clickWithTrigger {
            // getOrNull gives null when the index is past the list, for example index 0 before any
            // data has loaded, so start does nothing then.
            mAdapter.data.getOrNull(vm.selectIndex)?.let { game ->
                WebViewActivity.actionStart(this, game.url)
            }
        }
    }

    override fun initData() {
        vm.getGameCenterList()
    }

    private fun initAdapter() {
        binding.rcv.apply {
            // PagerSnapHelper settles each fling on exactly one item, so the visible game matches
            // a single index.
            val snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }
            // A swipe changes the game shown, so the index follows the item the list snaps to.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        snapHelper.findSnapView(layoutManager)?.let { vm.selectIndex = getChildAdapterPosition(it) }
                    }
                }
            })
            adapter = mAdapter
        }
    }
    override fun startObserve() {
        super.startObserve()
        vm.gameCenterLiveData.observe(this, Observer<StateData<List<GameCenterData>>> {
            when(it){
                is StateData.Loading ->{
                    showLoading()
                }
                is StateData.Error ->{
                    dismissLoading()
                    toast(it.msg.toString())
                }
                is StateData.Success ->{
                    dismissLoading()
                    // A null payload becomes an empty list. The copy is mutable because
                    // Collections.shuffle reorders the list in place.
                    val list = it.data?.toMutableList() ?: arrayListOf()
                    // games are shown in random order
                    Collections.shuffle(list)
                    mAdapter.setNewInstance(list)

                }
            }

        })
    }

}
