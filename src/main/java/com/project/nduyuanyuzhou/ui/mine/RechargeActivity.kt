/*
 * Runs a recharge screen that shows an amount passed in by intent, lets the user pick WeChat or
 * Alipay, and starts the matching payment. The two row listeners set the shared pay_type field,
 * which the submit button reads to choose a path. The WeChat path asks the view model for order
 * data, and the observer in startObserve hands the resulting WxPayBean to
 * PaymentUtil.payWxPayment. The Alipay path posts a form with OkHttp, passes the returned order
 * string to payAlipay, and payAlipay's worker thread reports back through mHandler, which closes
 * the screen on success. Any "Wxs" event on LiveEventBus also closes the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.WxPayBean
import com.project.nduyuanyuzhou.databinding.ActivityRechargeBinding
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.PayResult
import com.project.nduyuanyuzhou.utils.PaymentUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class RechargeActivity : BaseVMActivity<RechargeViewModel, ActivityRechargeBinding>() {
    var money = ""

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.tvTitle.text = "充值"
        binding.titleBar.tvRight.text = "充值明细"
        binding.titleBar.tvRight.visible()
        // Opens the detail list with a "bt" argument that it uses as its title.
        binding.titleBar.tvRight.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, WithdrawalDetailsActivity::class.java)
                .fillIntentArguments("bt" to "充值明细")
            // Starting from a non-activity context requires a new task
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initData() {

        // getStringExtra returns null when the extra is missing, and toString then turns that into
        // the text "null".
        money = intent.getStringExtra("money").toString()
        binding.tvMoney.text = money
        // Each payment row sets pay_type and swaps the two icons so that only the chosen row shows
        // the selected image.
        binding.llWx.clickWithTrigger {
            pay_type = "wechat"
            binding.ivWx.setImageResource(R.mipmap.log_icon_ty)
            binding.ivZfb.setImageResource(R.mipmap.icon_normal)
        }
        binding.llZfb.clickWithTrigger {
            pay_type = "alipay"
            binding.ivWx.setImageResource(R.mipmap.icon_normal)
            binding.ivZfb.setImageResource(R.mipmap.log_icon_ty)
        }
        binding.tvCommit.clickWithTrigger {
            // When AccountUtils.getYongState() returns 1, a toast is shown and nothing is
            // submitted.
            if (AccountUtils.getYongState() == 1) {
                toast("青少年模式无法充值~")
                return@clickWithTrigger
            }
            // The submitted amount is read from tvPrice, not from the money extra shown in
            // tvMoney.
            val price = binding.tvPrice.text.toString()
            if (price.isBlank()) {
                toast("充值金额不能为空")
                return@clickWithTrigger
            }
            // Any pay_type other than "wechat" falls through to the Alipay request.
            if (pay_type == "wechat") {
                vm.getData("pay_type" to pay_type, "money" to price)
            } else {
                commitRed(price)
            }
        }
    }

    private val SDK_PAY_FLAG = 1
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so the toast and finish calls in handleMessage run on the UI thread.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map that payV2 returns, and only a resultStatus of "9000" counts
                // as success.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    finish()
                } else {
                    toast("支付失败")
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result to
     * mHandler. mContext must be an Activity for the cast to succeed.
     */
    fun payAlipay(mContext: Context?, orderNo: String) {
        val thread = Thread {
            val alipay = PayTask(mContext as Activity?)
            val result = alipay.payV2(orderNo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        thread.start()
    }

    /**
     * Starts as "wechat", which matches the default selection when no row has been tapped.
     */
    var pay_type = "wechat"
    fun commitRed(money: String) {
        showLoading()
        val okHttpClient = OkHttpClient()
        val formBody = FormBody.Builder()
            .add("token", AccountUtils.getToken())
            .add("pay_type", "alipay")
            .add("money", money)
            .build()
        val request = Request.Builder()
            .url("https://pay.example/api/User/userPay")
            .post(formBody)
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read inside use so the response gets closed. string is null when the
                // status is not 200 or the read throws.
                val string = try {
                    response.use { if (it.code == 200) it.body!!.string() else null }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                runOnUiThread {
                    dismissLoading()
                    // If string is null, the !! throws inside the try, so the failure is only
                    // printed and the user sees no message.
                    if (response.code == 200) {
                        try {
                            // The "data" field holds the Alipay order string
                            val jsonObject = JSONObject(string!!)
                            val data = jsonObject.getString("data")
                            payAlipay(this@RechargeActivity, data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // A network failure only hides the loading indicator and shows no toast.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    dismissLoading()
                }
            }
        })
    }

    override fun startObserve() {
        // Every "Wxs" event finishes the screen, whatever its Boolean value is.
        LiveEventBus.get("Wxs", Boolean::class.java).observe(this, Observer { finish() })

        // Results of getData2 only toggle loading and toast errors. The success value is ignored.
        val result2 = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        vm.getData2.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                result2.onLoading()
            } else if (data is StateData.Success) {
                result2.onSuccess(data.data)
            } else if (data is StateData.Error) {
                result2.onError(data.code, data.msg)
            }
        })

        val result = ResultBuilder<WxPayBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // The WXAPI is built for this activity and passed with the bean to
            // PaymentUtil.payWxPayment. The result of the WeChat payment arrives later through the
            // "Wxs" event.
            onSuccess = { bean ->
                dismissLoading()
                val api = WXAPIFactory.createWXAPI(
                    this@RechargeActivity,
                    "YOUR_WECHAT_APP_ID",
                    false
                )
                PaymentUtil.payWxPayment(api, bean!!)
            }
        }
        // Each StateData subtype maps to the matching ResultBuilder callback, and any other state
        // is ignored.
        vm.getData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                result.onLoading()
            } else if (data is StateData.Success) {
                result.onSuccess(data.data)
            } else if (data is StateData.Error) {
                result.onError(data.code, data.msg)
            }
        })
    }
}
