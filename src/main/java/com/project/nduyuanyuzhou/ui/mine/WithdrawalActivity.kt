/*
 * Runs a withdrawal screen with two modes, chosen by the intent extra "type". With 1 it exchanges
 * gold beans: it fetches gold info and swaps the layout. Otherwise it withdraws a typed cash
 * amount. The user first picks a bank card on BankCardActivity, whose result fills bank_id. The
 * commit button then calls vm.getData or vm.goldenWith. startObserve links each of the three
 * view-model LiveData streams to its own ResultBuilder, so loading, error and success states drive
 * the spinner, toasts and closing the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.WithGoldData
import com.project.nduyuanyuzhou.databinding.ActivityWithdrawalBinding

class WithdrawalActivity : BaseVMActivity<WithdrawalViewModel, ActivityWithdrawalBinding>() {
    /**
     * Balance passed in by the caller. initData shows it in tvPrice, and the tvQb button copies it
     * into the amount field.
     */
    var money: String = ""
    /**
     * Commit takes the cash path only for -1 and the gold path for any other value, while initData
     * switches the layout only for 1.
     */
    var type = -1

    /**
     * Stays empty until a card is returned, and commit refuses to submit while it is blank.
     */
    var bank_id: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "支付宝"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.text = "提现明细"
        binding.titleBar.tvRight.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WithdrawalDetailsActivity::class.java)
                .fillIntentArguments("bt" to "提现明细")
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvBond.clickWithTrigger {
            // The card list gets extra "a" = 1, and the lambda below handles its answer.
            startForResult(BankCardActivity::class, {
                fillIntentArguments("a" to 1)
            }) { resultCode, data ->
                // the bank card page answers with result code 18 once a card is picked
                if (resultCode == 18 && data != null) {
                    // The id arrives as an Int and is kept as text, so 42 becomes "42". A missing
                    // extra gives "0", which is not blank and passes the commit check.
                    bank_id = data.getIntExtra("bank_id", 0).toString()
                    val bank=data.getStringExtra("bank").toString()
                    binding.tvBond.text=bank
                }
            }
        }
    }

    override fun initImmersionBar() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.statusBarColor(R.color.tm)
        mImmersionBar.init()
    }


    override fun initData() {
        money = intent.getStringExtra("money").toString()
        type = intent.getIntExtra("type", -1)
        // Gold mode asks the view model for gold info at once, then shows the gold info block and
        // hides the currency sign and the top block.
        if (type == 1) {
            vm.withGoldInfo()
            binding.withGoldInfoLL.visibility = View.VISIBLE
            binding.rmbTv.visibility = View.INVISIBLE
            binding.titleTv.text= String.format("%s","金豆数量")
            binding.withTopLL.visibility = View.GONE
        }

        binding.tvQb.clickWithTrigger {
            binding.tvEt.setText(money)
        }

        binding.tvPrice.text = money
        binding.tvCommit.clickWithTrigger {
            if (bank_id.isNullOrBlank()) {
                toast("请选择银行卡")
                return@clickWithTrigger
            }
            if (type == -1) {
                // The cash path checks only that the field is not blank and sends the text as
                // typed, with no numeric check.
                val withPrice = binding.tvEt.text.toString()
                if (withPrice.isNullOrBlank()) {
                    toast("输入提现金额")
                    return@clickWithTrigger
                }
                vm.getData("bank_id" to bank_id, "money" to withPrice)
            } else {
                // The gold path sends only the card id, with no amount.
                vm.goldenWith("bank_id" to bank_id)
            }

        }

    }

    override fun startObserve() {
        // Each ResultBuilder handles one request. Loading shows the spinner, an error hides it and
        // toasts the server message, and success hides it and acts.
        val getDataResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)

            }
            onSuccess = {
                dismissLoading()
                toast("提交成功,等待审核")
                finish()
            }
        }
        // Observing with this activity as owner stops delivery once the activity is destroyed.
        vm.getData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> getDataResult.onLoading()
                is StateData.Success -> getDataResult.onSuccess(state.data)
                is StateData.Error -> getDataResult.onError(state.code, state.msg)
            }
        }
        val withGoldInfoResult = ResultBuilder<WithGoldData>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)


            }
            onSuccess = {
                dismissLoading()
                binding.tvPrice.text = String.format("%s", it?.golden_bean)
                binding.withCountTv.text =
                    String.format("每次提现金豆数: %s", it?.girls_withdrawal_min)
                binding.withRadioTv.text =
                    String.format("目前兑换比例: %s", it?.golden_bean_withdrawal_amount)
            }
        }
        vm.withGoldInfoData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> withGoldInfoResult.onLoading()
                is StateData.Success -> withGoldInfoResult.onSuccess(state.data)
                is StateData.Error -> withGoldInfoResult.onError(state.code, state.msg)
            }
        }

        val goldenWithResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->

                dismissLoading()

                toast(msg)


            }
            onSuccess = {
                dismissLoading()
                toast("兑换成功")
                finish()
            }
        }
        // Success here means the exchange was accepted, so the screen closes after the toast.
        vm.goldenWithData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> goldenWithResult.onLoading()
                is StateData.Success -> goldenWithResult.onSuccess(state.data)
                is StateData.Error -> goldenWithResult.onError(state.code, state.msg)
            }
        }

    }


}
