/*
 * Maps string codes to images: "0", "1" and "2" each load a fixed mipmap into ivImage of an
 * item_jb2 row.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.load
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemJbBinding

class JbAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_jb2, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ItemJbBinding.bind(holder.itemView).apply {
            // Any other string, such as "3" or "", matches no branch, so the ImageView keeps
            // whatever image the recycled row last showed.
            when (item) {
                "0" -> {
                    ivImage.load(R.mipmap.a11)
                }
                "1" -> {
                    ivImage.load(R.mipmap.fj_icon_moon)
                }
                "2" -> {
                    ivImage.load(R.mipmap.fj_icon_sun)
                }
            }
        }
    }
}
