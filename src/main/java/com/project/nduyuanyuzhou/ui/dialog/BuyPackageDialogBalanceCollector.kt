/*
 * Collects balance results and writes each value's money into the dialog's balance text.
 */
package com.project.nduyuanyuzhou.ui.dialog

import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

internal class BuyPackageDialogBalanceCollector(private val dialog: BuyPackageDialog) :
    FlowCollector<MineBean> {
    override suspend fun emit(value: MineBean) {
        // Nothing is written when binding or balanceTv is null.
        dialog.binding?.balanceTv?.text = "钱包余额: ${value.money}元（若余额不足，可前往「我的钱包」进行充值）"
    }
}
