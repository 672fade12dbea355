/*
 * Shows plain strings, one per row, in keyTv; the adapter starts with an empty ArrayList that is
 * filled later.
 */
package com.project.nduyuanyuzhou.ui.mine.adapter

import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ItemAddKeyReplyBinding

class AddKeyReplyAdapter :
    BaseBindingQuickAdapter<String, ItemAddKeyReplyBinding>(R.layout.item_add_key_reply, ArrayList()) {

    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.getViewBinding<ItemAddKeyReplyBinding>().apply {

            // Formatting with %s leaves a String unchanged.
            keyTv.text = String.format("%s", item)

        }
    }

}
