package com.project.nduyuanyuzhou.ui.dialog

import com.project.nduyuanyuzhou.bean.PackageData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 套餐请求开始时的回调，不做任何处理
 */
internal suspend inline fun BuyPackageDialogPackageStart(collector: FlowCollector<List<PackageData>>) {
}
