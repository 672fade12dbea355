/*
 * Puts one drawable resource on a chosen side of a TextView, or clears all four sides.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * 控件加减图片
 */
object DrawableUtils {
    //设置图片
    fun setTextImage(
        context: Context,
        image: Int,
        textView: TextView,
        position: Int
    ) {
        val drawable: Drawable = context.getResources().getDrawable(image)
        val minimumWidth = drawable.minimumWidth
        val minimumHeight = drawable.minimumHeight
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, minimumWidth, minimumHeight)
        // Positions 0 to 3 pick left, top, right and bottom and empty the other slots; 4 clears
        // all, and any other value leaves the view unchanged.
        when (position) {
            0 -> textView.setCompoundDrawables(drawable, null, null, null) //左边
            1 -> textView.setCompoundDrawables(null, drawable, null, null) //上边
            2 -> textView.setCompoundDrawables(null, null, drawable, null) //右边
            3 -> textView.setCompoundDrawables(null, null, null, drawable) //下边
            4 -> textView.setCompoundDrawables(null, null, null, null)
            else -> {
            }
        }
    }
}
