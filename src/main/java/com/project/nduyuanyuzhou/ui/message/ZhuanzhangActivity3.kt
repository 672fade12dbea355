/*
 * Shows the details of one money transfer opened from a chat message and keeps that chat message's
 * "isSee" attribute in step with the transfer. initData reads the transfer and message ids from
 * the intent, loads the local chat message and asks the view model for the transfer. startObserve
 * wires two results: getData fills the screen, and getData2 marks the message as seen, saves it
 * and reloads the transfer. If no local message matches the id, message stays null and the
 * setAttribute calls are skipped.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ZhanZhangBean
import com.project.nduyuanyuzhou.databinding.ActivityZhuanzhang3Binding
import java.text.SimpleDateFormat
import java.util.Date

class ZhuanzhangActivity3 :BaseActivity<ZhuanzhangViewModel, ActivityZhuanzhang3Binding>() {
    /**
     * Set once in initData and sent again with every reload of the transfer.
     */
    var transfer_id = ""
    var message: EMMessage? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
            init()
        }
    }

    override fun initData() {
        binding.imgBack.clickWithTrigger { finish() }
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        transfer_id = intent.getStringExtra("transfer_id").toString()
        val message_id = intent.getStringExtra("message_id")
        message=EMClient.getInstance().chatManager().getMessage(message_id)
        vm.getData("transfer_id" to transfer_id)
    }


    override fun startObserve() {
        vm.getData2.observe(this,StateObserver1(ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            // An error whose message equals the success text is handled like a success: the
            // message is marked seen, saved, and the transfer is reloaded so the screen shows the
            // new status.
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
                if (msg=="领取成功"){
                    message?.setAttribute("isSee",1)
                    EMClient.getInstance().chatManager().updateMessage(message)
                    vm.getData("transfer_id" to transfer_id)
                }
            }
            // After a successful claim, the reload makes the getData observer redraw the screen
            // with the received state.
            onSuccess = { data ->
                dismissLoading()
                "领取成功".toast()
                message?.setAttribute("isSee",1)
                EMClient.getInstance().chatManager().updateMessage(message)
                vm.getData("transfer_id" to transfer_id)
            }
        }))
        vm.getData.observe(this,StateObserver2(ResultBuilder<ZhanZhangBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = { data ->
                dismissLoading()
                if (data!=null){
                    //0:等待收款，1:已收款，2:已退还
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    binding.apply {
                        // createtime is in seconds, so it is multiplied by 1000L to get the
                        // milliseconds Date expects; for example, 1500 seconds becomes 1500000 ms.
                        tvTime2.text="转账时间:${sdf1.format(Date(data.createtime*1000L))}"
                        tvTime2.visible()
                        tvPrice.text=data.money
                        // A status other than 0, 1 or 2 leaves tvTime, ivState and tvDesc as the
                        // layout set them.
                        when(data.status){
                            0->{
                                tvTime.gone()
                                ivState.setImageResource(R.mipmap.zz_icon_dsk)
                                tvDesc.text="等待${data.nickname}收款"

                            }
                            1->{
                                ivState.setImageResource(R.mipmap.zz9)
                                tvTime.visible()
                                // draw_time is turned into a Long before multiplying, so the
                                // seconds-to-milliseconds step is done in Long arithmetic.
                                val date = sdf2.format(Date(data.draw_time.toLong()*1000)).toString()
                                tvTime.text="收款时间:${date}"
                                // Loading a received transfer also marks the chat message seen,
                                // even when it was claimed elsewhere.
                                message?.setAttribute("isSee",1)
                                EMClient.getInstance().chatManager().updateMessage(message)
                                tvDesc.text="${data.nickname}已收款"
                            }
                            2->{
                                tvTime.visible()
                                ivState.setImageResource(R.mipmap.tuik)
                                // refund_time is in seconds, like draw_time.
                                val date = sdf2.format(Date(data.refund_time.toLong()*1000))
                                tvTime.text="退款时间:${date}"
                                tvDesc.text="${data.nickname}过期未收款，已退还"
                            }
                        }


                    }





                }

            }
        }))
    }


    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:hh:ss")
        return format.format(date)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
