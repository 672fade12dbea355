// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served in the
// API the app calls).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
