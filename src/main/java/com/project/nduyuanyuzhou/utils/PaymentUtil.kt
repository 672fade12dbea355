package com.project.nduyuanyuzhou.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.project.nduyuanyuzhou.bean.WxPayBean
import com.project.nduyuanyuzhou.config.Config
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.concurrent.thread

object PaymentUtil {
    private const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

    /**
     * Hands the server's prepay order to WeChat, which shows the payment; WeChat reports the
     * outcome to the app's pay entry activity. Without WeChat installed nothing is paid.
     */
    fun payWxPayment(api: IWXAPI, bean: WxPayBean) {
        api.registerApp(bean.appid)
        api.sendReq(PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.`package`
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        })
    }

    /**
     * Shares the app's mini program page at path to a WeChat chat, with avatar as its picture.
     */
    fun wxShareXcx(context: Context, path: String, avatar: String?) {
        val api = WXAPIFactory.createWXAPI(context, Config.WX_ID)
        val appContext = context.applicationContext
        // the picture is fetched off the main thread before the share is sent
        thread {
            val message = WXMediaMessage(WXMiniProgramObject().apply {
                webpageUrl = "http://app.example/"
                userName = MINI_PROGRAM_ID
                this.path = path
            })
            message.title = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()
            runCatching { Glide.with(appContext).asBitmap().load(avatar).submit(150, 150).get() }
                .getOrNull()?.let { message.setThumbImage(it) }
            api.sendReq(SendMessageToWX.Req().apply {
                transaction = "miniProgram${System.currentTimeMillis()}"
                this.message = message
                scene = SendMessageToWX.Req.WXSceneSession
            })
        }
    }
}
