/*
 * Binds an ImageBean into an item_image2 cell, choosing how to load the image and whether ivImage2
 * shows from the bean's type.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.ImageBean
import com.project.nduyuanyuzhou.databinding.ItemImage2Binding

class ImageAdapter2(data: MutableList<ImageBean>) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_image2, data) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        val binding = ItemImage2Binding.bind(holder.itemView)
        // Type 1 hides ivImage2 and loads the URL with a size query suffix and the R.mipmap.kong1
        // fallback. Any other type shows ivImage2 and loads the bare URL with no fallback.
        if (item.type == 1) {
            binding.ivImage2.gone()
            binding.ivImage.load("${item.url}?imageView2/1/w/400/h/200", R.mipmap.kong1)
        } else {
            binding.ivImage2.visible()
            binding.ivImage.load(item.url)
        }
    }

}
