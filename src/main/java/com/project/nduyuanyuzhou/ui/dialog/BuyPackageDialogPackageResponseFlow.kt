/*
 * Suspends until the package-list request completes, then emits that list to the collector, which
 * fills the adapter.
 */
package com.project.nduyuanyuzhou.ui.dialog

import com.project.nduyuanyuzhou.bean.PackageData

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

/**
 * 等待请求结果并发射给收集者
 */
internal suspend inline fun BuyPackageDialogPackageResponseFlow(
    collector: FlowCollector<List<PackageData>>,
    await: Await<List<PackageData>>
) {
    // A failed request throws here before any emit.
    val response = await.await()
    collector.emit(response)
}
