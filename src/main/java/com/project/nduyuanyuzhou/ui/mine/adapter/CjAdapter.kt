/*
 * Lists PpBean entries, each row showing the entry's nickname and handing its avatar to
 * ImageUtils.setImage together with ivHead.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.PpBean
import com.project.nduyuanyuzhou.databinding.ItemCjBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class CjAdapter(data: MutableList<PpBean>):
    BaseQuickAdapter<PpBean, BaseViewHolder>(R.layout.item_cj, data) {

    override fun convert(holder: BaseViewHolder, item: PpBean) {
        ItemCjBinding.bind(holder.itemView).apply{
            // Loading of the avatar, including a null or empty value, is left to
            // ImageUtils.setImage.
            ImageUtils.setImage(ivHead,item.avatar)
            tvName.text=item.nickname
        }
    }

}
