/*
 * Collects the package list and loads it into the dialog's adapter, marking only the first package
 * selected.
 */
package com.project.nduyuanyuzhou.ui.dialog

import com.project.nduyuanyuzhou.bean.PackageData

import kotlinx.coroutines.flow.FlowCollector

internal class BuyPackageDialogPackageCollector(private val dialog: BuyPackageDialog) :
    FlowCollector<List<PackageData>> {
    /**
     * An empty list leaves the adapter empty with nothing selected.
     */
    override suspend fun emit(value: List<PackageData>) {
        // 默认选中第一个套餐
        dialog.mAdapter.setNewInstance(value.mapIndexed { index, data ->
            data.copy(isSelect = index == 0)
        }.toMutableList())
    }
}
