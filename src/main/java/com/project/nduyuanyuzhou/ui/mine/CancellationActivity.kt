/*
 * Shows the account-cancellation consent step, where the user must tick the cancellation-agreement
 * box before going on to the next cancellation screen. The tick state lives in isCheck. The
 * leading text span and the icon both toggle it the same way, and each toggle swaps the icon
 * image. Tapping the agreement title inside the same text opens it in WebActivity2 with a title
 * and a url argument. The next button reads isCheck and either starts Cancellation2Activity and
 * closes this screen, or shows a toast asking for the box to be ticked.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.SpannableStringUtils
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityCancellationBinding
import com.project.nduyuanyuzhou.ui.message.WebActivity2

class CancellationActivity (): BaseVMActivity<CancellationViewModel, ActivityCancellationBinding>() {
    /**
     * Tick state, where 0 means unticked and 1 means ticked; it starts unticked each time the
     * activity is created.
     */
    var isCheck = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "账号注销"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }
    override fun initData() {
            // Both spans are set up on one string, so tapping the plain prefix toggles the tick,
            // while tapping the bracketed title opens the agreement instead.
            binding.checkboxText.text = SpannableStringUtils(this, "已阅读并同意《注销协议》")
                .first("已阅读并同意").onClick(binding.checkboxText){
                    if (isCheck==0){
                        isCheck = 1
                        binding.ivImage.setImageResource(R.mipmap.my_icon_xyz)
                    }else{
                        isCheck = 0
                        binding.ivImage.setImageResource(R.mipmap.my_icon_wxz)
                    }
                }
                .first("《注销协议》").textColor(R.color.color_main)
                .onClick(binding.checkboxText){
                    val context: Context = this@CancellationActivity
                    val intent = Intent(context, WebActivity2::class.java)
                        .fillIntentArguments("bt" to "注销协议", "url" to "http://app.example/api//User/doc/id/4")
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
        // The icon runs the same toggle as the text prefix, so either target keeps isCheck and the
        // image in step.
        binding.ivImage.clickWithTrigger {
            if (isCheck==0){
                isCheck = 1
                binding.ivImage.setImageResource(R.mipmap.my_icon_xyz)
            }else{
                isCheck = 0
                binding.ivImage.setImageResource(R.mipmap.my_icon_wxz)
            }
        }
        binding.tvNext.clickWithTrigger {
            if (isCheck==1){
                val context: Context = this@CancellationActivity
                val intent = Intent(context, Cancellation2Activity::class.java).fillIntentArguments()
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // Finishing here removes this screen from the back stack, so backing out of the
                // next step does not return to the consent page.
                finish()
            }else{
                toast("请勾选注销协议")
            }
        }
    }
    override fun startObserve() {
    }

    /**
     * Sets dark status-bar text and icons over the tm colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

}
