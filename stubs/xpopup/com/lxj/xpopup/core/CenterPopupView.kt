// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is not served in the API the
// app calls): the layout of getImplLayoutId() in the middle of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : BasePopupView(context) {

    protected val centerPopupContainer = FrameLayout(context).apply { isClickable = true }

    init {
        addView(centerPopupContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun initPopupContent() {
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, false)
        centerPopupContainer.addView(popupImplView)
    }
}
