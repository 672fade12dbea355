package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

object UIUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Detaches view from its parent, if it has one, so it can be added elsewhere. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
