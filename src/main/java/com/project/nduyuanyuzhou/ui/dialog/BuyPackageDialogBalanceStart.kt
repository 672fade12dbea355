package com.project.nduyuanyuzhou.ui.dialog

import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 余额请求开始时的回调，不做任何处理
 */
internal suspend inline fun BuyPackageDialogBalanceStart(collector: FlowCollector<MineBean>) {
}
