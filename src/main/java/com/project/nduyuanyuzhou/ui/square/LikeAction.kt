/*
 * Handles a two-option choice on a post. Position 0 calls the view model's getData9 with the
 * author and post ids; any other position calls getData10 with article id "0".
 */
package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlin.jvm.internal.Ref

class LikeAction(
    private val fragment: RecommendFragment,
    private val bean: Ref.ObjectRef<HomeBean2>,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        if (position == 0){
            fragment.vm.getData9("be_user_id" to bean.element.user_id, "article_id" to bean.element.id)
        }else{
            fragment.vm.getData10("be_user_id" to bean.element.user_id,"article_id" to "0")
        }
    }
}
