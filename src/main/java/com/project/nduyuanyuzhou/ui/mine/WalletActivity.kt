/*
 * Shows the user's wallet: balances from a profile request and a paged list of price records, with
 * buttons that open detail, withdrawal and recharge screens or exchange dialogs. initData wires
 * the clicks and the refresh layout, then calls getNet, which starts two view-model requests.
 * startObserve sends each LiveData state through a ResultBuilder that fills the views and the
 * fields money, gold_rate, golden_bean_rate and reward_desc. Click handlers read those fields when
 * tapped, so a dialog opened before the first profile success gets the "0" or empty defaults. The
 * page counter p is shared: it is set to 1 on resume, on refresh and after successful operations,
 * raised on load-more and lowered again when a list request fails.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.databinding.ActivityWalletBinding
import com.project.nduyuanyuzhou.ui.dialog.DjDialog
import com.project.nduyuanyuzhou.ui.dialog.Xg2Dialog
import com.project.nduyuanyuzhou.ui.mine.adapter.WalletAdapter
import com.project.nduyuanyuzhou.ui.mine.gold.GoldLogActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

class WalletActivity : BaseVMActivity<WalletViewModel, ActivityWalletBinding>() {
    /**
     * Backing list held by the adapter; a page-1 result replaces its contents and later pages
     * append to it.
     */
    var list = ArrayList<PriceBean>()
    lateinit var adapter: WalletAdapter
    var unfreeze_day = ""
    var reward_desc = ""
    var ad_desc = ""
    /**
     * Page number sent as "page" to getData; it starts at 1.
     */
    var p = 1
    /**
     * Overwritten from MineBean.money on each profile success; passed to the withdrawal and
     * recharge screens and parsed before an exchange.
     */
    var money = "0" //余额
    var goldNum = "0" //金豆数量
    var money2 = "0"
    /**
     * Rate handed to the Xg2Dialog opened from tvTx2.
     */
    var gold_rate = "0" //金豆兑换比例
    /**
     * Rate handed to the Xg2Dialog opened from tvTx, together with the extra argument 1.
     */
    var golden_bean_rate = "0" //余额兑换金豆比例

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "我的钱包"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    /**
     * Reloads on every return, so balances changed in screens opened from here are shown again. It
     * starts again from page 1.
     */
    override fun onResume() {
        super.onResume()
        p = 1
        getNet()
    }

    override fun initData() {
        // Gender 1 gets gold-bean labels and exchange; every other value gets today's earnings and
        // withdrawal. For those other values, builder2 later overwrites tvDj with today's bean
        // count.
        var arrayOf = if (AccountUtils.getGender() == 1) {
            arrayOf("金豆余额", "金豆兑换")
        } else {
            arrayOf("今日收益", "提现")
        }
        binding.tvDj.text = String.format("%s", arrayOf[0])
        binding.tvTx.text = String.format("%s", arrayOf[1])

        binding.tvDj.clickWithTrigger {
            XPopup.Builder(this).apply {
                // reward_desc is read at click time, so the dialog shows the text from the latest
                // profile load.
                val dialog2 = DjDialog(this@WalletActivity, reward_desc) {

                }
                asCustom(dialog2).show()
            }
        }

        //冻结金额
        binding.tvPrice3.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WithdrawalDetailsActivity4::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvJe.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WithdrawalDetailsActivity4::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        //金豆
        binding.tvPrice2.clickWithTrigger {
            GoldLogActivity.starter(this)
        }

        binding.tvTx2.clickWithTrigger {
            XPopup.Builder(this).apply {
                hasShadowBg(true)
                moveUpToKeyboard(false)
                hasNavigationBar(false)
                // The amount entered in the dialog is sent as "amount" to getData3; a non-null
                // success reloads page 1 and the balances.
                val dialog2 = Xg2Dialog(this@WalletActivity, gold_rate) {
                    vm.getData3("amount" to it)
                }
                asCustom(dialog2).show()
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = WalletAdapter(list)
        binding.rvList.adapter = adapter
        // Shown whenever the list holds no items.
        adapter.setEmptyView(R.layout.no_data)

        //更多
        binding.tvAll.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WithdrawalDetailsActivity2::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        //提现余额
        binding.tvTx.clickWithTrigger {
            // For gender 1, balance is exchanged for gold beans only if money is non-blank and
            // parses above zero; a blank value gets the same toast without being parsed.
            if (AccountUtils.getGender() == 1) {
                if (money.isNotBlank()) {

                    // For example, money "0" or "0.00" fails this check and shows the toast.
                    if ((money.toDouble()) > 0.0) {
                        XPopup.Builder(this).apply {
                            hasShadowBg(true)
                            moveUpToKeyboard(false)
                            hasNavigationBar(false)
                            val dialog2 = Xg2Dialog(this@WalletActivity, golden_bean_rate, 1) {
                                vm.exchangeGolden("number" to it)
                            }
                            asCustom(dialog2).show()
                        }
                    } else {
                        toast("余额需≥0.1元方可兑换，您当前余额不足，可先充值后操作～")
                    }
                } else {
                    toast("余额需≥0.1元方可兑换，您当前余额不足，可先充值后操作～")
                }
            } else {
                val context: Context = this
                // Other genders go to the withdrawal screen with the current balance and type 1.
                val intent = Intent(context, WithdrawalActivity::class.java).fillIntentArguments(
                    "money" to money,
                    "type" to 1
                )
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        //充值
        binding.tvCz.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, RechargeActivity::class.java).fillIntentArguments("money" to money)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and turns load-more back on; finishRefresh(2000) ends the
            // spinner after that delay whatever the requests return.
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // list.size counts every loaded item, so load-more only asks for another page once at
            // least 10 items are held. For example, 10 items after page 1 makes p become 2.
            if (list.size < 10) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        }
        p = 1
        getNet()
        // Load-more stays off until builder3 receives a non-empty page.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onRestart() {
        super.onRestart()
    }


    /**
     * Both requests are started together, so every list reload also reloads the balances.
     */
    private fun getNet() {
        vm.getData("page" to p)
        vm.getData2()
    }

    override fun startObserve() {
        // Handles the dialog exchange from tvTx2. An error with code "402" only dismisses loading,
        // with no toast. A success with null data shows nothing and does not reload.
        val builder = ResultBuilder<Any?>().apply {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
            }

            onSuccess = {
                dismissLoading()
                if (it != null) {

                    toast("操作成功")
                    p = 1
                    getNet()
                }

            }

        }
        vm.getData3.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> builder.onLoading.invoke()
                is StateData.Success -> builder.onSuccess.invoke(state.data)
                is StateData.Error -> builder.onError.invoke(state.code, state.msg)
            }
        })

        // Handles exchangeGolden; any success, even with null data, shows a toast and reloads page
        // 1 and the balances.
        val builder1 = ResultBuilder<Any?>().apply {
            onLoading = { showLoading() }
            onError = { code, msg -> dismissLoading();toast(msg) }
            onSuccess = {
                dismissLoading()
                toast("兑换成功")
                p = 1
                getNet()
            }
        }
        vm.exchangeData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> builder1.onLoading.invoke()
                is StateData.Success -> builder1.onSuccess.invoke(state.data)
                is StateData.Error -> builder1.onError.invoke(state.code, state.msg)
            }
        })

        // Handles the profile request; null data only dismisses loading.
        val builder2 = ResultBuilder<MineBean>().apply {
            onLoading = { showLoading() }
            onError = { code, msg -> dismissLoading();toast(msg) }
            onSuccess = {
                dismissLoading()
                it?.let {
                    // Keeps golden_bean in AccountUtils as well as showing it here.
                    AccountUtils.saveGoldenNum(it.golden_bean)

                    binding.tvPrice.text = it.money
                    money2 = it.gold_num
                    //兑换比例
                    gold_rate = it.gold_rate
                    golden_bean_rate = it.golden_bean_rate
                    money = it.money

                    // ad_desc and gold_num replace their old values only when non-blank, so the
                    // last good value stays; the other fields are overwritten even when empty.
                    if (!it.ad_desc.isNullOrBlank()) {
                        ad_desc = it.ad_desc
                    }
                    unfreeze_day = it.unfreeze_day
                    if (!it.gold_num.isNullOrBlank()) {
                        binding.tvPrice3.text = it.gold_num
                    }
                    reward_desc = it.reward_desc
                    // Replaces the label set in initData with today's count for non-1 genders.
                    if (AccountUtils.getGender() != 1) {
                        binding.tvDj.text =
                            String.format("今日收益: %s个", it.today_golden_bean)
                    }
                    goldNum = it.golden_bean
                    binding.tvPrice2.text = it.golden_bean
                }
            }
        }
        vm.getData2.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> builder2.onLoading.invoke()
                is StateData.Success -> builder2.onSuccess.invoke(state.data)
                is StateData.Error -> builder2.onError.invoke(state.code, state.msg)
            }
        })

        val builder3 = ResultBuilder<ArrayList<PriceBean>>().apply {
            // The list request shows no spinner; the getData2 request started with it calls
            // showLoading and dismissLoading.
            onLoading = { }
            onError = { code, msg ->
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = {
                it?.let {
                    // For example, if p = 3 returns an empty list, nothing is added, load-more
                    // turns off and p stays 3 until a refresh or resume sets it to 1.
                    if (p == 1) {
                        list.clear()
                    }
                    binding.refreshLayout.setEnableLoadMore(it.isNotEmpty())
                    list.addAll(it)
                    adapter.notifyDataSetChanged()

                }
            }
        }
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> builder3.onLoading.invoke()
                is StateData.Success -> builder3.onSuccess.invoke(state.data)
                is StateData.Error -> builder3.onError.invoke(state.code, state.msg)
            }
        })
    }


}
