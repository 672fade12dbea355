/*
 * Balance-request error handler: toasts the error message and emits nothing, leaving the balance
 * text unchanged.
 */
package com.project.nduyuanyuzhou.ui.dialog

import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求失败处理
 */
internal suspend inline fun BuyPackageDialogBalanceError(
    collector: FlowCollector<MineBean>,
    e: Throwable
) {
    toast(e.msg)
}
