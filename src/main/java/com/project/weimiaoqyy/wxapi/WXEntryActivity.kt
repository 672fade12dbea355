/*
 * Screen that WeChat's SDK calls back into: each incoming intent goes to the IWXAPI, which calls
 * onReq or onResp, and both end in finish, so the screen closes after every callback. Only a
 * successful SendAuth response posts its code; failed or cancelled logins and other responses post
 * nothing.
 */
package com.project.weimiaoqyy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Receives the WeChat app's answers to login and share requests. A granted login hands its code
 * to the login screen through LiveEventBus "WxLogin".
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so a later getIntent returns the newest one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Whoever observes "WxLogin" on LiveEventBus receives the code.
            LiveEventBus.get<Any>("WxLogin").post(resp.code)
        }
        finish()
    }
}
