/*
 * A success callback that ignores the result, shows a fixed match-succeeded toast, then dismisses
 * the given CallDialog.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.utils.toast

class MatchSuccessHandler(private val dialog: CallDialog) : suspend (Any?) -> Unit {
    override suspend fun invoke(it: Any?) {
        toast("匹配成功,等待对方回应")
        dialog.dismiss()
    }
}
