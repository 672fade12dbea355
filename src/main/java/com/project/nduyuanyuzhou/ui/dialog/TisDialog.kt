/*
 * Consent popup: the body text carries two tappable agreement titles that open WebActivity2, and
 * three buttons close the popup and report a choice through onSubmit. tvBty reports 0, while tvTy
 * and tvYk both report 1, so the callback sees only two outcomes.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.SpannableStringUtils
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.ui.message.WebActivity2

/**
 * 提示
 *
 */
class TisDialog(context: Context, private val onSubmit: ( status: Int) -> Unit) :
    CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val viewBty: TextView = findViewById(R.id.tvBty)
        val viewTy: TextView = findViewById(R.id.tvTy)
        val  titleView: TextView = findViewById(R.id.tvXy)
        val viewYk: TextView = findViewById(R.id.tvYk)


        // Each button calls dismiss before onSubmit, so the popup is already closing when the
        // caller reacts.
        viewBty.setOnClickListener {
            dismiss()
            onSubmit(0)
        }
        // tvYk reports the same value as tvTy but goes through clickWithTrigger rather than a
        // plain listener.
        viewYk.clickWithTrigger {
            dismiss()
            onSubmit(1)
        }

        viewTy.setOnClickListener {
            dismiss()
            onSubmit(1)
        }
        // Each agreement title in the text gets color bg_2e and a click handler; the handler
        // builds an intent whose bt extra is the page title and whose url extra is the document
        // address.
        titleView.text = SpannableStringUtils(context, "请你务必谨慎阅读,充分理解用户协议和隐私协议各条款,包括但不限于:为了更好的向你提供服务,我们需要手机你的设备标识,操作日志等信息用于分析,优化应用性能.你可阅读《使用协议》和《隐私协议》了解详细信息.如果你同意,请点击按钮开始接受我们的服务")
            .first("《使用协议》").textColor(R.color.bg_2e).onClick(titleView){
                val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                    "bt" to "用户协议",
                    "url" to "http://app.example/api//User/doc/id/1"
                )
                // Outside an activity the start needs a new task
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            .first("《隐私协议》").textColor(R.color.bg_2e).onClick(titleView) {
                val intent = Intent(context, WebActivity2::class.java).fillIntentArguments(
                    "bt" to "隐私政策",
                    "url" to "http://app.example/api//User/doc/id/2"
                )
                // Same new-task guard as the first title, since this handler also starts the
                // activity from the popup's context.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ts9
    }
}
