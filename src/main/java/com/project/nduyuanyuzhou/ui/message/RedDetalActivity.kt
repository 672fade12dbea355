/*
 * Shows the detail of one red packet, identified by the "bag_id" intent extra, and lists who
 * received it. When the "open" extra is set, initData first calls getData2, and its observer calls
 * getData after either success or error. Otherwise initData calls getData directly. The getData
 * observer dismisses the loading shown by getData2, fills the header from the first user entry and
 * appends the received rows to the list that HbmAdapter wraps. The adapter is lateinit, so
 * initData must assign it before a getData success arrives.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.RedDetail
import com.project.nduyuanyuzhou.databinding.ActivityRedDetalBinding
import com.project.nduyuanyuzhou.ui.dialog.HbDialog2
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.ui.message.adapter.HbmAdapter
import com.project.nduyuanyuzhou.ui.mine.WalletActivity

class RedDetalActivity : BaseActivity<RedDetalViewModel, ActivityRedDetalBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The same ArrayList instance is handed to HbmAdapter, so rows appended here show up after
     * notifyDataSetChanged.
     */
    var list = ArrayList<RedDetail.List2>()
    lateinit var adapter: HbmAdapter
    /**
     * This is filled from the intent in initData, and getStringExtra's null becomes the text
     * "null" through toString().
     */
    var bag_id = ""
    override fun initData() {
        bag_id = intent.getStringExtra("bag_id").toString()
        // A packet opened for the first time is claimed first; getData2's answer reloads it.
        if (intent.getBooleanExtra("open", false)) vm.getData2("bag_id" to bag_id) else vm.getData("bag_id" to bag_id)
        binding.apply {
            tvBack.clickWithTrigger {
                finish()
            }
            tvQck.clickWithTrigger {
                val context: Context = this@RedDetalActivity
                val intent = Intent(context, WalletActivity::class.java).fillIntentArguments()
                // Starting from a non-activity context needs a new task
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            rvList.layoutManager = LinearLayoutManager(this@RedDetalActivity)
            adapter = HbmAdapter(list)
            rvList.adapter = adapter

        }
    }

    override fun startObserve() {
        // Its type is Any because the claim response body is ignored and only its outcome matters.
        val result2 = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            // Error and success both load the detail, so the page still shows the packet when
            // claiming fails.
            onError = { code, msg ->
                vm.getData("bag_id" to bag_id)
            }
            onSuccess = {
                vm.getData("bag_id" to bag_id)
            }

        }
        // Dispatch each state to the matching builder callback
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result2.onLoading()
                is StateData.Success -> result2.onSuccess(data.data)
                is StateData.Error -> result2.onError(data.code, data.msg)
            }
        })
        val result = ResultBuilder<RedDetail>().apply {
            onLoading = {
            }
            // This also ends the loading started by getData2, because this builder's onLoading
            // does nothing.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Only the first user entry fills the header, and with no entries the amount,
                    // wallet link and unit label are hidden.
                    if (it.user.size>0){
                        binding.apply {
                            var data=it.user[0]
                            // For example, the nickname "Li" gives "Li的红包".
                            tvName.text=data.nickname+ "的红包"

                            tvDesc.text =  data.remark
                            // A null or blank price hides the three views, but its text is still
                            // assigned on the next line.
                            if (data.price.isNullOrBlank()){
                                tvPrice.gone()
                                tvQck.gone()
                                tvDw.gone()
                            }
                            tvPrice.text = data.price
                            // Opened but nothing claimed: the packet expired (2) or was all taken.
                            if (intent.getBooleanExtra("open", false) && data.price.isBlank() && data.state != 1) {
                                // The dialog receives the "head" extra (or empty text when it is
                                // absent), plus the sender's nickname, remark and state.
                                XPopup.Builder(this@RedDetalActivity).asCustom(HbDialog2(this@RedDetalActivity,
                                    intent.getStringExtra("head") ?: "", data.nickname, data.remark, data.state) {}).show()
                            }
                        }
                    }else{
                        binding.tvPrice.gone()
                        binding.tvQck.gone()
                        binding.tvDw.gone()
                    }

                    // Rows are appended without clearing, so every successful getData adds its
                    // rows after the ones already shown.
                    list.addAll(it.list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
