/*
 * Confirms success with a toast, then dismisses the dialog passed in at construction.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.utils.toast

class CallDialogFemaleRefundAccepted(private val dialog: CallDialog) {
    suspend operator fun invoke(data: Any?) {
        "拒绝成功~".toast()
        dialog.dismiss()
    }
}
