// Stand-in for XPopup's com.lxj.xpopup.XPopup (XPopup is not served in the API the app calls):
// the Builder the app uses to set up and make popups.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {

    class Builder(context: Context?) {

        private val context: Context = context!!

        private val info = PopupInfo()

        fun dismissOnTouchOutside(value: Boolean): Builder = apply { info.dismissOnTouchOutside = value }

        fun dismissOnBackPressed(value: Boolean): Builder = apply { info.dismissOnBackPressed = value }

        fun hasShadowBg(value: Boolean): Builder = apply { info.hasShadowBg = value }

        fun isDestroyOnDismiss(value: Boolean): Builder = apply { info.isDestroyOnDismiss = value }

        // Window and keyboard settings: the stand-in's popup is a view over the activity's
        // content, which has no status or navigation bar of its own and is not moved by the
        // keyboard, so these leave it as it is.
        fun moveUpToKeyboard(value: Boolean): Builder = this

        fun hasNavigationBar(value: Boolean): Builder = this

        fun autoOpenSoftInput(value: Boolean): Builder = this

        fun hasStatusBarShadow(value: Boolean): Builder = this

        fun isLightStatusBar(value: Boolean): Builder = this

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also { it.popupInfo = info }

        fun asLoading(title: CharSequence? = null): LoadingPopupView =
            LoadingPopupView(context, 0).setTitle(title).also { it.popupInfo = info }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): ConfirmPopupView =
            ConfirmPopupView(context, title, content, confirmListener).also { it.popupInfo = info }
    }
}
