/*
 * Shows game centre entries, one image per row, loading each entry's img into the row's iv
 * ImageView.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.load
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.GameCenterData

/**
 * @description : 游戏中心
 */
class GameCenterAdapter :
    BaseQuickAdapter<GameCenterData, BaseViewHolder>(R.layout.item_game_center) {

    override fun convert(holder: BaseViewHolder, item: GameCenterData) {
        // The view is looked up by id here rather than through a binding class.
        holder.getView<ImageView>(R.id.iv).load(item.img)
    }

}
