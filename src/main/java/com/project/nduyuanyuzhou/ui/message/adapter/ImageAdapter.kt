/*
 * Shows EMMessage media in a grid of item_image8 cells. Image messages show the picture, and every
 * other message type is drawn as a video thumbnail with ivVideo shown over it.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseImageUtils
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemImage8Binding

class ImageAdapter(data:MutableList<EMMessage>):BaseQuickAdapter<EMMessage,BaseViewHolder>(R.layout.item_image8,data) {

    override fun convert(holder: BaseViewHolder, item: EMMessage) {
        val binding = ItemImage8Binding.bind(holder.itemView)
        // Only Type.IMAGE takes this branch, and any other type falls to the video path. Each
        // branch sets ivVideo's visibility, so a recycled cell never keeps the previous message's
        // overlay.
        if (item.type == EMMessage.Type.IMAGE) {
            binding.ivVideo.gone()
            EaseImageUtils.showImage(context,binding.ivImage,item)

        } else {
            binding.ivVideo.visible()
            EaseImageUtils.showVideoThumb(context,binding.ivImage,item)
        }
    }
}
