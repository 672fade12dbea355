/*
 * Takes an amount and a remark for the current post. An amount of exactly "-1" passes the author
 * id, the remark and fragment.ids to fragment.Jb instead. Any other amount string goes unchanged
 * to getData4 with the article id, remark and author.
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlin.jvm.internal.Ref

class SendRemarkAction(
    private val fragment: RecommendFragment,
    private val bean: Ref.ObjectRef<HomeBean2>,
) : (String, String) -> Unit {

    override fun invoke(amount: String, remark: String) {
        if (amount == "-1"){
            fragment.Jb(bean.element.user_id.toString(),remark,fragment.ids)
        }else{
            fragment.vm.getData4(
                "article_id" to fragment.ids,
                "amount" to amount,
                "remark" to remark,
                "to_user_id" to bean.element.user_id.toString()
            )
        }
    }
}
