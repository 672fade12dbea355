/*
 * Renders CityListBean.MyBean rows: an entry with a blank name shows its first field and hides
 * ivLine, and any other entry shows its name.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.CityListBean
import com.project.nduyuanyuzhou.databinding.ItemCityBinding

class CityAdapter(data: MutableList<CityListBean.MyBean>) :
    BaseQuickAdapter<CityListBean.MyBean, BaseViewHolder>(R.layout.item_city, data) {
    override fun convert(holder: BaseViewHolder, item: CityListBean.MyBean) {
        ItemCityBinding.bind(holder.itemView).apply {
            // Null, empty or whitespace-only names take this branch, so name " " with first "B"
            // shows "B"; both branches set ivLine, so a recycled row never keeps the other case's
            // state.
            if (item.name.isNullOrBlank()) {
                tvName.text = item.first
                ivLine.gone()
            } else {
                ivLine.visible()
                tvName.text = item.name
            }
        }
    }

}
