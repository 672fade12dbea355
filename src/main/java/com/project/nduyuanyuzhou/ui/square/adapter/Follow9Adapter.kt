/*
 * Binds one HomeBean2 feed entry into an item_follow7 row. First it picks a media layout: a
 * two-image pair, a four-image block, a nested three-column grid, or a single video cover. The
 * choice depends on img_type and on how many comma-separated entries images holds. It then fills
 * the author, count and status views. Because rows are recycled, every media block is hidden first
 * and then reopened only as needed, and grid cells are handed to ImageAdapter.
 */
package com.project.nduyuanyuzhou.ui.square.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.databinding.ItemFollow7Binding
import com.project.nduyuanyuzhou.utils.DrawableUtils

class Follow9Adapter(data: MutableList<HomeBean2>) :
    BaseQuickAdapter<HomeBean2, BaseViewHolder>(R.layout.item_follow7, data) {

    override fun convert(holder: BaseViewHolder, item: HomeBean2) {
        val binding = ItemFollow7Binding.bind(holder.itemView)
        val images = item.images
        // Hide all optional media and drop any old nested adapter, so a row reused from, say, a
        // video item does not keep showing that item's cover.
        binding.ll4.gone()
        binding.ll42.gone()
        binding.rlVideo.gone()
        binding.rv9.adapter = null
        // A null, empty or whitespace-only images value skips the whole media section, so the
        // blocks stay hidden from the reset above.
        if (!images.isNullOrBlank()) {
            if (item.img_type == 1) {
                // No trimming or filtering is done. For example, "a,b," splits into three entries,
                // the last one empty, and so lands in the grid branch.
                val split = images.split(",")
                // Only exactly two or four entries use the fixed image views. Any other count,
                // including one or three, goes to the grid.
                when (split.size) {
                    2 -> {
                        binding.ll4.visible()
                        binding.ll42.gone()
                        binding.ivImage1.load("${split[0]}")
                        binding.ivImage2.load("${split[1]}")
                    }
                    4 -> {
                        binding.ll4.visible()
                        binding.ll42.visible()
                        binding.ivImage1.load("${split[0]}")
                        binding.ivImage2.load("${split[1]}")
                        binding.ivImage3.load("${split[2]}")
                        binding.ivImage4.load("${split[3]}")
                    }
                    else -> {
                        binding.ll4.gone()
                        binding.ll42.gone()
                        // Copy into an ArrayList because ImageAdapter needs a MutableList, while
                        // split returns a read-only List. A new adapter and layout manager are
                        // built on every bind.
                        val arrImage = ArrayList<String>()
                        arrImage.addAll(split)
                        val adapter1 = ImageAdapter(arrImage)
                        binding.rv9.layoutManager = GridLayoutManager(context, 3)
                        binding.rv9.adapter = adapter1
                    }
                }
            } else {
                binding.ll4.gone()
                binding.ll42.gone()
                // Any img_type other than 1 treats the whole images string as one video cover URL,
                // without splitting it.
                binding.rlVideo.visible()
                binding.ivVideo.load("${item.images}")
            }
        }
        // A fixed query suffix is appended to the avatar URL, and R.mipmap.my_icon_tx is passed as
        // the fallback image.
        binding.tvAvatar.load("${item.avatar}?imageView2/1/w/100/h/100", R.mipmap.my_icon_tx)
        binding.tvNickname.text = item.nickname
        binding.tvAge.text = item.age.toString()
        binding.seeNum.text = item.view_num.toString()
        binding.tvContent.text = item.content
        binding.likeNum.text = item.like_num.toString()
        binding.shareNum.text = item.share_num.toString()
        // seeNum and viewNum both show view_num.
        binding.viewNum.text = item.view_num.toString()
        // Distance and creation text are joined with no separator between them.
        binding.tvDistance.text = "${item.distance}${item.createtime_text}"
        binding.tvTagNames.text = item.tags_names.toString()
        if (item.car == 1) {
            binding.tvCar.visible()
        } else {
            binding.tvCar.gone()
        }
        // Only is_follow equal to 0 gets the first label and bg_12l. Every other value gets the
        // second label and bg_12h.
        if (item.is_follow == 0) {
            binding.isFollow.text = "关注"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12l)
        } else {
            binding.isFollow.text = "取关"
            binding.isFollow.setBackgroundResource(R.drawable.bg_12h)
        }
        if (item.house == 1) {
            binding.tvHouse.visible()
        } else {
            binding.tvHouse.gone()
        }
        // Only is_like equal to 0 uses fj_icon_dz_3 on likeNum. Every other value uses
        // fj_icon_dz_1.
        if (item.is_like == 0) {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
        } else {
            DrawableUtils.setTextImage(context, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
        }

    }

}
