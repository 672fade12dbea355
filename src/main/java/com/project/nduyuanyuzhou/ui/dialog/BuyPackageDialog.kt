package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.project.nduyuanyuzhou.bean.BuyPackage

fun showBuyPackage(
    context: Context?,
    type: BuyPackage = BuyPackage.FATE_SPEED_UP,
    topNoticeStr: String = "",
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // A null context shows nothing and runs neither callback.
    if (context == null) return
    // An exhaustive when, so a new BuyPackage value must get its message here.
    val toastStr = when (type) {
        BuyPackage.FATE_SPEED_UP -> {
            "🚀缘分加速已生效！"
        }
        BuyPackage.WHO_WATCH_ME -> {
            "🚀谁看过我已生效！"
        }
        BuyPackage.MUTE -> {
            "🚀免打扰已生效！"
        }
        BuyPackage.CHAT -> {
            "🚀畅聊已生效！"
        }
    }
    BuyPackageDialog.show(context, type, topNoticeStr, {
        // onConfirm runs only from this second dialog.
        ConfirmDialog.show(context, toastStr, it, onConfirm = {
            onConfirm()
        })
    }, onCancel)
}
