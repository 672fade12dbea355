// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup is not served in the API the
// app calls): the layout of getImplLayoutId() along the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

abstract class BottomPopupView(context: Context) : BasePopupView(context) {

    /** Holds the popup's layout (its only child). */
    protected val bottomPopupContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        isClickable = true
    }

    init {
        addView(bottomPopupContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    override fun initPopupContent() {
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), bottomPopupContainer, false)
        bottomPopupContainer.addView(popupImplView)
    }
}
