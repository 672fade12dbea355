/*
 * Shows one WhoMatchMeData per item_who_watch_me row: an avatar image, a nickname and a time, each
 * view looked up by id through the holder on every bind.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dorromex.libs.core.load
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.WhoMatchMeData

class WhoWatchMeAdapter: BaseQuickAdapter<WhoMatchMeData, BaseViewHolder>(R.layout.item_who_watch_me) {
    override fun convert(holder: BaseViewHolder, item: WhoMatchMeData) {
        // The avatar value is passed to the imported load extension on the shaped image view.
        holder.getView<ShapeableImageView>(R.id.avatarIv).load(item.avatar)
        holder.getView<AppCompatTextView>(R.id.nicknameTv).text = item.nickname
        holder.getView<AppCompatTextView>(R.id.timeTv).text = item.time
    }
}
