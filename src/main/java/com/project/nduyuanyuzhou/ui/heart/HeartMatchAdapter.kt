/*
 * Binds each VoiceMeetData to an item_heart_match row showing avatar, nickname, age, a gender icon
 * and a today marker. Tapping the name opens MyHomeActivity for that item. convert runs every time
 * a holder is bound, so the gender icon and marker are set on both branches; this stops a recycled
 * row from keeping an earlier item's state.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.load
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity

class HeartMatchAdapter : BaseQuickAdapter<VoiceMeetData, BaseViewHolder>(R.layout.item_heart_match) {
    override fun convert(holder: BaseViewHolder, item: VoiceMeetData) {

        val imv = holder.getView<ImageView>(R.id.avatarIv)
        imv.load(item.avatar)
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        nameTv.text = String.format("%s", item.nickname)

        val ageTv = holder.getView<TextView>(R.id.ageTv)
        // For example, an age of 23 renders as 23岁.
        ageTv.text = String.format("%s岁", item.age)

        val genderIv = holder.getView<AppCompatImageView>(R.id.genderIv)
        // Only a gender equal to 1 shows the male icon; null or any other value, such as 2, falls
        // to the female icon.
        if (item.gender?.equals(1) == true) {
            genderIv.setImageResource(R.drawable.icon_voice_meet_male)
        } else {
            genderIv.setImageResource(R.drawable.icon_voice_female)
        }

        val superLikeTv = holder.getView<TextView>(R.id.superLikeTv)

        val todayIv = holder.getView<View>(R.id.todayIv)
        // The marker is hidden only when fate_sort equals 0. It is shown for null or any other
        // value, such as 3.
        todayIv.isVisible = item.fate_sort?.equals(0) != true

        nameTv.setOnClickListener {
            val context = holder.itemView.context
            // The id goes under "ids" as a string, or as null if id is null, and a fixed "0" goes
            // under "ids2".
            val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments("ids" to item.id?.toString(), "ids2" to "0")
            // Starting from a non-activity context requires a new task
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
