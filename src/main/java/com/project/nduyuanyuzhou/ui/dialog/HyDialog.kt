/*
 * Shows a bottom sheet for a PpBeanX: the user's avatar, the user's nickname and the item's tips
 * text. Tapping the avatar opens MyHomeActivity for that user without closing the sheet. Tapping
 * tvCommit closes the sheet and passes user.user_emchat_name to onSubmit, and tapping clGb just
 * closes it. All shown data is read once from ivHead2 when the content is set up.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.core.BottomPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.utils.ImageUtils

class HyDialog(context: Context, var ivHead2: PpBeanX,private val onSubmit: (id:String) -> Unit) : BottomPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()

        val constraintGroupBox: ConstraintLayout = findViewById(R.id.clGb)
        val llGb: LinearLayout = findViewById(R.id.llGb)
        val ivHead: RoundedImageView = findViewById(R.id.ivHead)
        val tvName: TextView = findViewById(R.id.tvName)
        val tvDesc: TextView = findViewById(R.id.tvDesc)
        val tvCommit: TextView = findViewById(R.id.tvCommit)
        ImageUtils.setImage(ivHead,ivHead2.user.avatar)
        tvName.text = ivHead2.user.nickname
        tvDesc.text = ivHead2.tips
        constraintGroupBox.setOnClickListener { dismiss() }
        ivHead.clickWithTrigger {
            val context = this.context
            // The intent carries "ids" set to "0" and "ids2" set to the user's user_emchat_name,
            // both attached through fillIntentArguments.
            val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                "ids" to "0", "ids2" to ivHead2.user.user_emchat_name,
            )
            // A non-activity context needs a new task to start an activity
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // This path closes the sheet first and only then hands the user's id to the caller.
        tvCommit.setOnClickListener {
            dismiss()
            onSubmit.invoke(ivHead2.user.user_emchat_name)
        }
        // The empty listener keeps taps on llGb from reaching the dismissing views behind it.
        llGb.setOnClickListener { }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hy
    }

}
