/*
 * Adapts a list of MessageBean items to rows bound through ItemMessageLayoutBinding, passing -1 as
 * the layout argument to the base adapter.
 */
package com.project.nduyuanyuzhou.ui.message

import com.dorromex.libs.base.BaseBindingQuickAdapter
import com.project.nduyuanyuzhou.bean.MessageBean
import com.project.nduyuanyuzhou.databinding.ItemMessageLayoutBinding

class MessageAdapter(data:List<MessageBean>):BaseBindingQuickAdapter<MessageBean,ItemMessageLayoutBinding>(
    -1,data
) {
    override fun convert(holder: BaseBindingHolder, item: MessageBean) {

    }
}
