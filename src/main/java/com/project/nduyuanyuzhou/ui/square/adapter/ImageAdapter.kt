/*
 * Binds each image URL string to one cell, such as the three-column grid that Follow9Adapter
 * builds, by passing it to ImageUtils.setImage on the cell's image view.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemImageBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class ImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemImageBinding.bind(holder.itemView)
        ImageUtils.setImage(binding.ivIamge3, item)
    }
}
