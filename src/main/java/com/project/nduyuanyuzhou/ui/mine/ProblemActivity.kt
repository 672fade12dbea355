/*
 * Shows the help-document list: initData asks the view model for data and binds a RechargeAdapter
 * to `list`, and startObserve routes each LiveData state to the loading, error or success
 * callbacks. On success, the callbacks refill `list` and refresh the adapter. Tapping a row flips
 * that entry's isOpen flag and redraws only that row. The adapter and the observer both work on
 * the same `list` object, so updates go through clear and addAll rather than a new list.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.HelpBean
import com.project.nduyuanyuzhou.databinding.ActivityProblemBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.RechargeAdapter

//常见问题
class ProblemActivity : BaseVMActivity<ProblemViewModel, ActivityProblemBinding>() {

    /**
     * The adapter is built with this exact instance, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    var list=ArrayList<HelpBean>()
    lateinit var adapter:RechargeAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text="常见问题"

        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        vm.getData()

       adapter= RechargeAdapter(list)
        binding.rvList.layoutManager= LinearLayoutManager(this)
        binding.rvList.adapter=adapter

        adapter.addChildClickViewIds(R.id.llJ)
        // Toggles the row's expanded state: 0 becomes 1, and any other value becomes 0 (for
        // example 1 gives 0); notifyItemChanged rebinds just this position instead of the whole
        // list.
        adapter.setOnItemClick { view, position ->
            if (list[position].isOpen==0){
                list[position].isOpen=1
            }else{
                list[position].isOpen=0
            }
            adapter.notifyItemChanged(position)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun startObserve() {
        val builder = ResultBuilder<ArrayList<HelpBean>>().apply {
            onLoading = {
                showLoading()
            }
            // The error message is shown to the user as a toast after the loading indicator is
            // dismissed.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            // A null result leaves the current entries as they are, but the adapter is still
            // refreshed.
            onSuccess = {
                dismissLoading()
                it?.let {
                    list.clear()
                    list.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Dispatch each request state to the matching callback
        vm.getData.observe(this, Observer<StateData<ArrayList<HelpBean>>> { data ->
            if (data is StateData.Loading) {
                builder.onLoading()
            } else if (data is StateData.Success) {
                builder.onSuccess(data.data)
            } else if (data is StateData.Error) {
                builder.onError(data.code, data.msg)
            }
        })
    }

}
