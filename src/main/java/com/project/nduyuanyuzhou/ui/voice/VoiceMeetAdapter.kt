/*
 * Binds each VoiceMeetData item into an item_voice_meet row through BaseQuickAdapter's convert,
 * filling in the avatar image, nickname and age. The list passed in is kept as mData and handed to
 * the base adapter as its data.
 */
package com.project.nduyuanyuzhou.ui.voice

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.load
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.VoiceMeetData

class VoiceMeetAdapter(val mData: MutableList<VoiceMeetData>) :
    BaseQuickAdapter<VoiceMeetData, BaseViewHolder>(R.layout.item_voice_meet, mData) {

    override fun convert(holder: BaseViewHolder, item: VoiceMeetData) {
        val seekbar = holder.getView<AppCompatSeekBar>(R.id.seekbar) //进度条
        val avatarIv = holder.getView<RoundedImageView>(R.id.avatarIv)
        // load is the library's image extension, given the item's avatar value.
        avatarIv.load(item.avatar)
        holder.getView<TextView>(R.id.nameTv).text = String.format("%s",item.nickname)
        // Age is shown as the bare value here, while the activity appends a unit after it.
        holder.getView<TextView>(R.id.ageTv).text = String.format("%s",item.age)

        val genderIv = holder.getView<AppCompatImageView>(R.id.genderIv)

    }
}
