/*
 * Sells packages of one BuyPackage kind in a centered popup. The top-level showBuyPackage maps the
 * kind to a success text and chains a purchase into ConfirmDialog. onCreate wires the views and
 * starts two independent requests: the wallet balance and the package list for the lowercased
 * kind. Item clicks keep one package selected. buy() posts that package, and on success it
 * dismisses and calls onConfirm; only the cancel and close buttons call onCancel.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PackageData
import com.project.nduyuanyuzhou.chat.section.chat.adapter.PackageAdapter
import com.project.nduyuanyuzhou.databinding.DialogBuyPackageBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@JvmOverloads
fun showBuyPackage(
    context: Context?,
    type: BuyPackage = BuyPackage.FATE_SPEED_UP,
    topNoticeStr: String? = "",
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Without a context, nothing is shown and neither callback runs.
    if (context == null) return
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
        // Here `it` is the purchase reply as text, and onConfirm is handed to ConfirmDialog rather
        // than called here.
        ConfirmDialog.show(context, toastStr, it, onConfirm = {
            onConfirm()
        })
    }, onCancel)
}

@JvmName("showBuyPackageOn")
fun Context.showBuyPackage(
    type: BuyPackage = BuyPackage.FATE_SPEED_UP,
    topNoticeStr: String? = "",
    onBuySuccess: () -> Unit = {},
) = showBuyPackage(this, type, topNoticeStr, onBuySuccess)

/**
 * Lists the packages of one kind with the wallet balance; the selected one is paid from the
 * balance. onConfirm gets the server's answer to the purchase, onCancel runs when closed without
 * buying.
 */
class BuyPackageDialog(
    context: Context,
    private val type: BuyPackage,
    private val topNotice: String?,
    private val onConfirm: ((String) -> Unit)?,
    private val onCancel: (() -> Unit)?,
) : CenterPopupView(context) {

    var binding: DialogBuyPackageBinding? = null

    val mAdapter: PackageAdapter by lazy { PackageAdapter(type) }

    override fun getImplLayoutId(): Int = R.layout.dialog_buy_package

    override fun onCreate() {
        super.onCreate()
        binding = DialogBuyPackageBinding.bind(popupImplView)
        binding?.titleTv?.text = when (type) {
            BuyPackage.FATE_SPEED_UP -> "缘分加速"
            BuyPackage.MUTE -> "免打扰"
            BuyPackage.WHO_WATCH_ME -> "谁看过我"
            BuyPackage.CHAT -> "畅聊"
        }
        binding?.packageDescTv?.text = topNotice ?: ""
        binding?.rcv?.adapter = mAdapter
        // Every item's isSelect is rewritten so that only the tapped position stays true, then the
        // whole list is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, data -> data.isSelect = index == position }
            mAdapter.notifyDataSetChanged()
        }
        binding?.cancelTv?.clickWithTrigger { close() }
        binding?.closeIv?.clickWithTrigger { close() }
        binding?.buyTv?.clickWithTrigger { buy() }
        lifecycleScope.launch {
            // The balance and list requests run in separate coroutines, so their results may
            // arrive in either order.
            val await = RxHttp.postForm("User/mine").toParser(BuyPackageDialogBalanceResponse())
            flow<MineBean> { BuyPackageDialogBalanceResponseFlow(this, await) }
                .onStart { BuyPackageDialogBalanceStart(this) }
                .catch { BuyPackageDialogBalanceError(this, it) }
                .collect(BuyPackageDialogBalanceCollector(this@BuyPackageDialog))
        }
        lifecycleScope.launch {
            // The enum name is lowercased for the server; for example, FATE_SPEED_UP is sent as
            // type=fate_speed_up.
            val await = RxHttp.postForm("user/setmealList")
                .addAll(mapOf("type" to type.name.lowercase()))
                .toParser(BuyPackageDialogPackageResponse())
            flow<List<PackageData>> { BuyPackageDialogPackageResponseFlow(this, await) }
                .onStart { BuyPackageDialogPackageStart(this) }
                .catch { BuyPackageDialogPackageError(this, it) }
                .collect(BuyPackageDialogPackageCollector(this@BuyPackageDialog))
        }
    }

    private fun close() {
        dismiss()
        // A plain dismiss() elsewhere, such as after a purchase, does not invoke onCancel; only
        // the two close buttons come through here.
        onCancel?.invoke()
    }

    private fun buy() {
        val selected = mAdapter.data.find { it.isSelect }
        // If nothing is selected yet, for instance before the list loads, the method stops here
        // with a toast.
        if (selected == null) {
            toast("请选择要购买的套餐")
            return
        }
        lifecycleScope.launch {
            val await = RxHttp.postForm("user/buySetmeal")
                .addAll(mapOf("id" to (selected.id ?: 0), "type" to type.name.lowercase()))
                .toParser(object : ResponseParser<Any>() {})
            // A failure is shown as a toast with its msg text, and the dialog stays open.
            flow { emit(await.await()) }
                .catch { toast(it.msg) }
                .collect {
                    dismiss()
                    onConfirm?.invoke(it.toString())
                }
        }
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            type: BuyPackage,
            topNotice: String?,
            onConfirm: ((String) -> Unit)? = showTextCallback,
            onCancel: (() -> Unit)? = showDismissCallback,
        ) {
            XPopup.Builder(context)
                .asCustom(BuyPackageDialog(context, type, topNotice, onConfirm, onCancel))
                .show()
        }
    }
}
