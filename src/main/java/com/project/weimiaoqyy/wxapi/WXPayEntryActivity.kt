/*
 * Screen that WeChat's SDK calls back into for payments: each incoming intent goes to the IWXAPI,
 * which calls onReq or onResp, and both end in finish. Only pay responses are acted on, each
 * outcome with its own toast; responses of any other type, or null, are ignored.
 */
package com.project.weimiaoqyy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorromex.libs.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Receives the WeChat app's answer to a payment. A paid order closes the recharge screen through
 * LiveEventBus "Wxs".
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK posts true on "Wxs"; a cancel and every other error code just show their
            // toast.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    toast("支付成功")
                    LiveEventBus.get<Boolean>("Wxs").post(true)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> toast("已取消支付")
                else -> toast("支付失败")
            }
        }
        finish()
    }
}
