/*
 * Shows the user's saved bank accounts and lets the user pick one to return to the caller. The
 * list comes from vm.getData2, which is requested on start, on pull-to-refresh and on every
 * restart. The observer in startObserve turns each StateData into a loading dialog, a toast or a
 * list update. Tapping a row marks it checked, returns its id and bank name with result code 18,
 * and closes the screen, while the footer row opens BankAddActivity.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.YhkBean
import com.project.nduyuanyuzhou.databinding.ActivityBankCardBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.BankAdapter

class BankCardActivity :
    BaseVMActivity<BankCardViewModel, ActivityBankCardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "账号"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }
    lateinit var adapter: BankAdapter
    /**
     * The adapter is built around this same list object, so updates must change it in place rather
     * than reassign it.
     */
    var list =  ArrayList<YhkBean.Data>()
    override fun initData() {
        binding.apply {

            adapter = BankAdapter(list)
            rvList.layoutManager = LinearLayoutManager(this@BankCardActivity)
            adapter.addFooterView(myView)
            // Clears every isCheck flag before setting the tapped one, so at most one row is
            // checked.
            adapter.setOnItemClick { view, position ->
                list.forEach {
                    it.isCheck = 0
                }
                list[position].isCheck = 1
                adapter.notifyDataSetChanged()

                val intent = Intent()
                intent.putExtra("bank_id",list[position].id)
                intent.putExtra("bank",list[position].bank_name)
                // Callers read bank_id and bank from this intent when the result code is 18.
                setResult(18,intent)
                finish()
            }


            rvList.adapter = adapter

            refreshLayout.setOnRefreshListener {
                getNet()
                // The indicator closes after a fixed 2000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000)
            }

        }
        getNet()
    }

    private fun getNet() {
        vm.getData2()
    }

    /**
     * Reloading here picks up an account added in BankAddActivity when the user comes back.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getData2()
    }

    /**
     * Each read inflates a fresh footer view; it is read once, in initData.
     */
    private val myView: View
        get() {
            val view: View = View.inflate(this, R.layout.foot_item, null)
            view.findViewById<LinearLayout>(R.id.llAdd).clickWithTrigger {
                val context: Context = this@BankCardActivity
                val intent = Intent(context, BankAddActivity::class.java).fillIntentArguments()
                // Starting from a non-activity context requires a new task
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            return view
        }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun startObserve() {
        //网络请求
        val result = ResultBuilder<YhkBean>().apply {

            this.onLoading = {
                showLoading()

            }
            this.onError = { code, msg ->
                dismissLoading()
                toast(msg)


            }

            this.onSuccess = {
                dismissLoading()
                if (it != null){
                    // Replaced in place so the adapter sees the new rows; a null response leaves
                    // the old rows shown.
                    list.clear()
                    list.addAll(it.data)
                    adapter.notifyDataSetChanged()

                }

            }

        }
        vm.getData2.observe(this) {
            when (it) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(it.data)
                is StateData.Error -> result.onError(it.code, it.msg)
            }
        }


    }


}
