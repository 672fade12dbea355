/*
 * A success callback that shows a fixed reward-success toast and ignores the list it receives.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.toast

/**
 * MainActivity 的回调 lambda：打赏成功 → `{ toast("打赏成功") }`
 */
object RewardSuccessCallback : (ArrayList<Any>) -> Unit {
    override fun invoke(list: ArrayList<Any>) {
        toast("打赏成功")
    }
}
