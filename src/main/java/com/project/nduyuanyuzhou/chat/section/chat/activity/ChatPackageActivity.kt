/*
 * Shows buyable chat packages in a list, along with the wallet balance and a buy button. Once the
 * view exists, the view model is asked for the balance and the package list. Three LiveData
 * streams then report back through ResultBuilder observers: the list fills the adapter with its
 * first entry preselected, the balance fills a text view, and a purchase result shows a toast and
 * runs the callback given to newInstance. Selection lives in each item's isSelect flag, which item
 * clicks rewrite and the buy button reads.
 */
package com.project.nduyuanyuzhou.chat.section.chat.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.ChatPackageData
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.chat.section.chat.adapter.ChatPackageAdapter
import com.project.nduyuanyuzhou.chat.section.chat.viewmodel.ChatPackageVM
import com.project.nduyuanyuzhou.databinding.ActivityChatPackageBinding

class ChatPackageActivity : Fragment() {


    /**
     * Set in onCreateView and read through safe calls, so view access before inflation does
     * nothing.
     */
    private var binding: ActivityChatPackageBinding? = null

    /**
     * Defaults to a no-op and is replaced only by newInstance.
     */
    private var onBuySuccess: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(onBuySuccess: () -> Unit) =
            ChatPackageActivity().apply {
                this.onBuySuccess = onBuySuccess
                arguments = Bundle()
            }
    }

    private val vm by lazy {
        ViewModelProvider(this).get(ChatPackageVM::class.java)
    }

    private val mAdapter by lazy {
        ChatPackageAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ActivityChatPackageBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

        // Both requests start together, and their results arrive on the observers registered
        // below.
        vm.getData2()
        vm.getPackage()
        binding?.buyTv?.clickWithTrigger {
            // The first item whose isSelect is true decides the purchase, so it relies on item
            // clicks keeping a single selection.
            val selectBean = mAdapter.data.find { it.isSelect == true }
            if (selectBean == null) {
                toast("请选择要购买的套餐")
                return@clickWithTrigger
            }
            // A package with a null id is sent as an empty string.
            vm.buy(selectBean.id ?: "")
        }
        vm.packageLiveData.observe(this, ResultBuilder<List<ChatPackageData>?>().apply {
            onLoading = {
            }
            onError = { _, msg ->
                toast(msg)
            }
            onSuccess = {
                val mutableList = it?.toMutableList() ?: mutableListOf()
                // The first package is selected by default
                if (mutableList.isNotEmpty()) {
                    // Only index 0 is flagged, and the other items keep whatever isSelect value
                    // they arrived with.
                    mutableList.forEachIndexed { index, chatPackageData ->
                        if (index == 0) {
                            chatPackageData.isSelect = true
                        }
                    }
                }
                mAdapter.setNewInstance(mutableList)
            }
        }.bindState())

        vm.buyLiveData.observe(this, ResultBuilder<Any>().apply {
            onLoading = {
            }
            onError = { _, msg ->
                toast(msg)
            }
            // Runs the caller's callback only after a success state, so errors show just a toast.
            onSuccess = {
                toast("购买完成")
                onBuySuccess.invoke()
            }
        }.bindState())

        vm.getData2.observe(this, ResultBuilder<MineBean?>().apply {
            // When either the bean or its money is null, the balance shows as "0".
            onSuccess = {
                binding?.balanceTv?.text = "钱包余额: ${it?.money ?: "0"}元（若余额不足，可前往「我的钱包」进行充值）"
            }
        }.bindState())
    }

    // Dispatches each state change to the matching callback of the builder
    private fun <T> ResultBuilder<T>.bindState(): Observer<StateData<T>> = Observer { state ->
        when (state) {
            is StateData.Loading -> onLoading.invoke()
            is StateData.Success -> onSuccess.invoke(state.data)
            is StateData.Error -> onError.invoke(state.code, state.msg)
        }
    }


    private fun initAdapter() {
        binding?.rcv?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEach { it.isSelect = false }
            mAdapter.data[position].isSelect = true
            mAdapter.notifyDataSetChanged()
        }
    }


}
