/*
 * Package-request error handler: toasts the error message and emits nothing, so the adapter keeps
 * its previous list.
 */
package com.project.nduyuanyuzhou.ui.dialog

import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.PackageData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求失败处理
 */
internal suspend inline fun BuyPackageDialogPackageError(
    collector: FlowCollector<List<PackageData>>,
    e: Throwable
) {
    toast(e.msg)
}
