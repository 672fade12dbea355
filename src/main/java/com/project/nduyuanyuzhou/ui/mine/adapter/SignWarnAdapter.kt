package com.project.nduyuanyuzhou.ui.mine.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.nduyuanyuzhou.R

/**
 * The check-in rules, one line of text a row.
 */
class SignWarnAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sign_warn) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatTextView>(R.id.descTv).text = item
    }
}
